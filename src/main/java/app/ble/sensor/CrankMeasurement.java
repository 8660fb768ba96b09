/*
 * Immutable pair of a crank revolution count and the time of the last crank event, compared and
 * hashed by value.
 */
package app.ble.sensor;

import org.jetbrains.annotations.NotNull;

public final class CrankMeasurement {
    public final int crankRevolutions;
    public final int lastCrankEventTime;

    public CrankMeasurement(int crankRevolutions, int lastCrankEventTime) {
        this.crankRevolutions = crankRevolutions;
        this.lastCrankEventTime = lastCrankEventTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CrankMeasurement)) return false;
        CrankMeasurement other = (CrankMeasurement)obj;
        if (this.crankRevolutions != other.crankRevolutions) return false;
        if (this.lastCrankEventTime != other.lastCrankEventTime) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * crankRevolutions +
        // lastCrankEventTime; for (3, 100) that is 93 + 100 = 193. Different pairs can collide,
        // such as (0, 193), and equals still tells them apart.
        int result = Integer.hashCode(this.crankRevolutions) * 31;
        return Integer.hashCode(this.lastCrankEventTime) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "CrankMeasurement(crankRevolutions=" + this.crankRevolutions + ", lastCrankEventTime=" + this.lastCrankEventTime + ")";
    }
}
