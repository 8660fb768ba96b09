/*
 * Immutable pair of a wheel revolution count and the time of the last wheel event, compared and
 * hashed by value.
 */
package app.ble.sensor;

import org.jetbrains.annotations.NotNull;

public final class WheelMeasurement {
    public final int wheelRevolutions;
    public final int lastWheelEventTime;

    public WheelMeasurement(int wheelRevolutions, int lastWheelEventTime) {
        this.wheelRevolutions = wheelRevolutions;
        this.lastWheelEventTime = lastWheelEventTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WheelMeasurement)) return false;
        WheelMeasurement other = (WheelMeasurement)obj;
        if (this.wheelRevolutions != other.wheelRevolutions) return false;
        if (this.lastWheelEventTime != other.lastWheelEventTime) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * wheelRevolutions +
        // lastWheelEventTime; for (2, 50) that is 62 + 50 = 112. Different pairs can collide, such
        // as (0, 112), and equals still tells them apart.
        int result = Integer.hashCode(this.wheelRevolutions) * 31;
        return Integer.hashCode(this.lastWheelEventTime) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "WheelMeasurement(wheelRevolutions=" + this.wheelRevolutions + ", lastWheelEventTime=" + this.lastWheelEventTime + ")";
    }
}
