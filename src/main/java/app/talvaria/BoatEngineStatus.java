/*
 * Holds an engine on/off state and a time value, both mutable, together with fuel notes. hashCode
 * combines the three fields with a multiplier of 31, and toString labels the state isOn.
 */
package app.talvaria;

import com.google.android.gms.internal.wearable.v0_2;

public final class BoatEngineStatus
{
    public boolean on;
    public long time;
    public final String fuelNotes;

    public BoatEngineStatus(boolean on, long time, String fuelNotes)
    {
        v0_2.n(fuelNotes, "fuelNotes");
        this.on = on;
        this.time = time;
        this.fuelNotes = fuelNotes;
    }

    @Override
    public boolean equals(Object other)
    {
        return false;
    }

    @Override
    public int hashCode()
    {
        // Because on and time are mutable, changing them changes the hash. Example: with on false,
        // time 0 and empty notes, Boolean.hashCode(false) is 1237, giving (1237*31+0)*31+0 =
        // 1188757.
        int result = Boolean.hashCode(this.on);
        result = result * 31 + Long.hashCode(this.time);
        result = result * 31 + this.fuelNotes.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "BoatEngineStatus(isOn=" + this.on + ", time=" + this.time + ", fuelNotes=" + this.fuelNotes + ")";
    }
}
