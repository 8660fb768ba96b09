/*
 * An immutable holder of two Pair values, cadence and speed, with equality over both.
 */
package app.belnolix;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class CadenceAndSpeedUI {

    public final Pair cadence;

    public final Pair speed;

    public CadenceAndSpeedUI(Pair cadence, Pair speed) {
        this.cadence = cadence;
        this.speed = speed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CadenceAndSpeedUI)) {
            return false;
        }
        CadenceAndSpeedUI cadenceAndSpeedUI = (CadenceAndSpeedUI) obj;
        // Fields are compared in the same order that hashCode combines them, and the first
        // mismatch returns false.
        if (!v0_2.d(this.cadence, cadenceAndSpeedUI.cadence)) {
            return false;
        }
        if (!v0_2.d(this.speed, cadenceAndSpeedUI.speed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes cadence.hashCode() * 31 + speed.hashCode(). Both fields must be non-null, or
        // this throws NullPointerException.
        return this.speed.hashCode() + (this.cadence.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CadenceAndSpeedUI(cadence=");
        sb.append(this.cadence);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(")");
        return sb.toString();
    }
}
