/*
 * An immutable on/off flag paired with a time text, compared and hashed on both fields.
 */
package app.belnolix;

import com.google.android.gms.internal.wearable.v0_2;

public final class EngineStatusUI {
    public final String time;
    public final boolean isOn;

    public EngineStatusUI(boolean isOn, String time) {
        this.isOn = isOn;
        this.time = time;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EngineStatusUI)) {
            return false;
        }
        EngineStatusUI engineStatusUI = (EngineStatusUI) other;
        if (this.isOn != engineStatusUI.isOn || !v0_2.d(this.time, engineStatusUI.time)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes Boolean.hashCode(isOn) * 31 + time.hashCode(); a null time throws here.
        return this.time.hashCode() + (Boolean.hashCode(this.isOn) * 31);
    }

    public final String toString() {
        // Prints under the label BoatEngineStatusUI, so a search for the class name in the output
        // will not find it.
        return "BoatEngineStatusUI(isOn=" + this.isOn + ", time=" + this.time + ")";
    }
}
