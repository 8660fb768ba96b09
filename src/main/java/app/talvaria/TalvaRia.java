/*
 * One log entry of a trip: ids for the entry and its trip, a date, a position, notes, an optional
 * heading, elapsed time and distance, an engine status and optional weather. The nested
 * BoatEngineStatus and TalvaRiaWeather objects feed into equals, hashCode and toString. equals
 * checks the fields in declaration order and stops at the first difference. hashCode folds the
 * same fields with a multiplier of 31, counting a null date, heading or weather as 0.
 */
package app.talvaria;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.Date;
import java.util.UUID;

public final class TalvaRia
{
    public final UUID logId;
    public final UUID tripId;
    public final Date date;
    public final double latitude;
    public final double longitude;
    public final String notes;
    /**
     * Boxed so that it can be absent; a null heading hashes to 0.
     */
    public final Float heading;
    public final long elapsedTime;
    public final float elapsedDistance;
    public final BoatEngineStatus engineStatus;
    public final TalvaRiaWeather weatherData;

    public TalvaRia(UUID logId, UUID tripId, Date date, double latitude, double longitude, String notes, Float heading, long elapsedTime, float elapsedDistance, BoatEngineStatus engineStatus, TalvaRiaWeather weatherData)
    {
        // logId, tripId, notes and engineStatus are passed to v0_2.n; date, heading and
        // weatherData are stored as given and may be null, which equals and hashCode allow for.
        v0_2.n(logId, "id");
        v0_2.n(tripId, "tripId");
        v0_2.n(notes, "notes");
        v0_2.n(engineStatus, "engineStatus");
        this.logId = logId;
        this.tripId = tripId;
        this.date = date;
        this.latitude = latitude;
        this.longitude = longitude;
        this.notes = notes;
        this.heading = heading;
        this.elapsedTime = elapsedTime;
        this.elapsedDistance = elapsedDistance;
        this.engineStatus = engineStatus;
        this.weatherData = weatherData;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof TalvaRia))
            return false;
        TalvaRia otherLog = (TalvaRia)other;
        if (!v0_2.d(this.logId, otherLog.logId))
            return false;
        if (!v0_2.d(this.tripId, otherLog.tripId))
            return false;
        if (!v0_2.d(this.date, otherLog.date))
            return false;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // matching Double.hashCode.
        if (Double.compare(this.latitude, otherLog.latitude) != 0)
            return false;
        if (Double.compare(this.longitude, otherLog.longitude) != 0)
            return false;
        if (!v0_2.d(this.notes, otherLog.notes))
            return false;
        if (!v0_2.d(this.heading, otherLog.heading))
            return false;
        if (this.elapsedTime != otherLog.elapsedTime)
            return false;
        if (Float.compare(this.elapsedDistance, otherLog.elapsedDistance) != 0)
            return false;
        if (!v0_2.d(this.engineStatus, otherLog.engineStatus))
            return false;
        if (!v0_2.d(this.weatherData, otherLog.weatherData))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies the running result by 31 and adds the next field's hash, and int
        // overflow simply wraps. Two entries that differ only in weather, one null and one hashing
        // to 5, therefore end exactly 5 apart.
        int result = this.logId.hashCode();
        result = result * 31 + this.tripId.hashCode();
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + this.notes.hashCode();
        Float headingValue = this.heading;
        int headingHash;
        if (headingValue == null)
        {
            headingHash = 0;
        }
        else
        {
            headingHash = headingValue.hashCode();
        }

        result = result * 31 + headingHash;
        result = result * 31 + Long.hashCode(this.elapsedTime);
        result = result * 31 + Float.hashCode(this.elapsedDistance);
        result = result * 31 + this.engineStatus.hashCode();
        // The product is taken before weather is read because result is then reused to hold the
        // weather hash; null weather adds 0.
        int shifted = result * 31;
        TalvaRiaWeather weather = this.weatherData;
        if (weather == null)
        {
            result = 0;
        }
        else
        {
            result = weather.hashCode();
        }

        return shifted + result;
    }

    @Override
    public String toString()
    {
        // The nested objects print through their own toString, and logId is labelled id.
        return "TalvaRia(id=" + this.logId + ", tripId=" + this.tripId + ", date=" + this.date + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", notes=" + this.notes + ", heading=" + this.heading + ", elapsedTime=" + this.elapsedTime + ", elapsedDistance=" + this.elapsedDistance + ", engineStatus=" + this.engineStatus + ", weatherData=" + this.weatherData + ")";
    }
}
