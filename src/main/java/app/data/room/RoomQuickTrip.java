/*
 * Holds a summary of one quick trip: an optional primary id, a trip id, a numeric quick-trip id,
 * elapsed time, distance, and average and maximum speed. It defines equality, hashing and text
 * output over all seven fields. tripId goes through v0_2.n in the constructor and is hashed
 * directly, while primaryId may be null and hashes to 0.
 */
package app.data.room;

import com.google.android.gms.internal.wearable.v0_2;

public final class RoomQuickTrip {
    /**
     * This is a boxed Long, so unlike the other numeric fields it can be absent; hashCode maps
     * null to 0.
     */
    public final Long primaryId;
    public final String tripId;
    public final int quickTripId;
    public final long timeElapsed;
    public final float distance;
    public final float averageSpeed;
    public final float maxSpeed;

    public RoomQuickTrip(Long primaryId, String tripId, int quickTripId, long timeElapsed, float distance, float averageSpeed, float maxSpeed) {
        super();
        v0_2.n(tripId, "tripId");
        this.primaryId = primaryId;
        this.tripId = tripId;
        this.quickTripId = quickTripId;
        this.timeElapsed = timeElapsed;
        this.distance = distance;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomQuickTrip)) {
            return false;
        } else {
            RoomQuickTrip that = (RoomQuickTrip)other;
            if (!v0_2.d(this.primaryId, that.primaryId)) {
                return false;
            } else if (!v0_2.d(this.tripId, that.tripId)) {
                return false;
            } else if (this.quickTripId != that.quickTripId) {
                return false;
            } else if (this.timeElapsed != that.timeElapsed) {
                return false;
            } else if (Float.compare(this.distance, that.distance) != 0) {
                return false;
            } else if (Float.compare(this.averageSpeed, that.averageSpeed) != 0) {
                return false;
            } else {

                return Float.compare(this.maxSpeed, that.maxSpeed) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // This is a fold with multiplier 31. With primaryId null and a tripId hash of t, the first
        // two steps give 0*31 + t = t, and each later field is then folded in the same way.
        int i = (this.primaryId == null ? 0 : this.primaryId.hashCode());
        i = i * 31 + (this.tripId.hashCode());
        i = i * 31 + Integer.hashCode(this.quickTripId);
        i = i * 31 + Long.hashCode(this.timeElapsed);
        i = i * 31 + Float.hashCode(this.distance);
        i = i * 31 + Float.hashCode(this.averageSpeed);
        return i * 31 + Float.hashCode(this.maxSpeed);
    }

    @Override
    public String toString() {
        // quickTripId is printed under the label id.
        return "RoomQuickTrip(primaryId=" + this.primaryId + ", tripId=" + this.tripId + ", id=" + this.quickTripId + ", timeElapsed=" + this.timeElapsed + ", distance=" + this.distance + ", averageSpeed=" + this.averageSpeed + ", maxSpeed=" + this.maxSpeed + ")";
    }
}
