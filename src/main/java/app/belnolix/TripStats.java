/*
 * Holds four trip figures as an immutable value: maximum speed, average speed and distance as
 * Pairs, and elapsed time as a String. It compares, hashes and prints by these fields.
 */
package app.belnolix;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class TripStats {
    public final Pair maxSpeed;

    public final Pair avgSpeed;

    public final String time;

    public final Pair distance;

    public TripStats(Pair maxSpeed, Pair avgSpeed, String time, Pair distance) {
        this.maxSpeed = maxSpeed;
        this.avgSpeed = avgSpeed;
        this.time = time;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TripStats)) {
            return false;
        }
        TripStats other = (TripStats) object;
        // Fields are compared pairwise in declaration order, and the first mismatch ends the
        // check.
        return v0_2.d(this.maxSpeed, other.maxSpeed) && v0_2.d(this.avgSpeed, other.avgSpeed) && v0_2.d(this.time, other.time) && v0_2.d(this.distance, other.distance);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the factor 31 in the order maxSpeed, avgSpeed, time, distance. Any
        // field added to equals must be added here too. This calls hashCode directly on maxSpeed,
        // avgSpeed and distance, so all three must be non-null.
        return this.distance.hashCode() + android.support.v4.media.session.a_2.g(this.time, (this.avgSpeed.hashCode() + (this.maxSpeed.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label is QuickRideUI, not the class name, so log searches must use that
        // text.
        StringBuilder sb = new StringBuilder("QuickRideUI(maxSpeed=");
        sb.append(this.maxSpeed);
        sb.append(", avgSpeed=");
        sb.append(this.avgSpeed);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(')');
        return sb.toString();
    }
}
