/*
 * Holds one sampled position record: latitude and longitude as doubles, plus elevation, speed,
 * distance and time figures, tied to a trip by tripId. All 17 fields are final and are set once by
 * the constructor. equals, hashCode and toString cover every field in declaration order. The four
 * boxed fields (primaryId, quickTripId, horizontalAccuracy, verticalAccuracy) may be null, and
 * hashCode maps each null to 0.
 */
package app.data.room;

import android.support.v4.media.session.a_2;
import com.google.android.gms.internal.wearable.v0_2;

public final class RoomTripPoint {
    /**
     * Nullable. A record with a null primaryId and one with a set primaryId are unequal even when
     * all other fields match.
     */
    public final Long primaryId;
    public final int pointId;
    public final String tripId;
    public final Integer quickTripId;
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final float elevation;
    public final float minElevation;
    public final float maxElevation;
    public final long time;
    public final float averageSpeed;
    public final float maxSpeed;
    public final float minSpeed;
    public final float distance;
    public final Float horizontalAccuracy;
    public final Float verticalAccuracy;

    public RoomTripPoint(Long primaryId, int pointId, String tripId, Integer quickTripId, long timestamp, double latitude, double longitude, float elevation, float minElevation, float maxElevation, long time, float averageSpeed, float maxSpeed, float minSpeed, float distance, Float horizontalAccuracy, Float verticalAccuracy) {
        // Only tripId goes through v0_2.n here; the four boxed parameters are stored as given,
        // null included.
        v0_2.n(tripId, "tripId");
        this.primaryId = primaryId;
        this.pointId = pointId;
        this.tripId = tripId;
        this.quickTripId = quickTripId;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
        this.minElevation = minElevation;
        this.maxElevation = maxElevation;
        this.time = time;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.minSpeed = minSpeed;
        this.distance = distance;
        this.horizontalAccuracy = horizontalAccuracy;
        this.verticalAccuracy = verticalAccuracy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomTripPoint)) {
            return false;
        } else {
            RoomTripPoint that = (RoomTripPoint) other;
            if (!v0_2.d(this.primaryId, that.primaryId)) {
                return false;
            } else if (this.pointId != that.pointId) {
                return false;
            } else if (!v0_2.d(this.tripId, that.tripId)) {
                return false;
            } else if (!v0_2.d(this.quickTripId, that.quickTripId)) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, that.longitude) != 0) {
                return false;
            } else if (Float.compare(this.elevation, that.elevation) != 0) {
                return false;
            } else if (Float.compare(this.minElevation, that.minElevation) != 0) {
                return false;
            } else if (Float.compare(this.maxElevation, that.maxElevation) != 0) {
                return false;
            } else if (this.time != that.time) {
                return false;
            } else if (Float.compare(this.averageSpeed, that.averageSpeed) != 0) {
                return false;
            } else if (Float.compare(this.maxSpeed, that.maxSpeed) != 0) {
                return false;
            } else if (Float.compare(this.minSpeed, that.minSpeed) != 0) {
                return false;
            } else if (Float.compare(this.distance, that.distance) != 0) {
                return false;
            } else if (!v0_2.d(this.horizontalAccuracy, that.horizontalAccuracy)) {
                return false;
            } else {
                return v0_2.d(this.verticalAccuracy, that.verticalAccuracy);
            }
        }
    }

    @Override
    public final int hashCode() {
        // each helper folds one field into the running hash and multiplies by 31
        Long primaryId = this.primaryId;
        int result = (primaryId == null ? 0 : primaryId.hashCode()) * 31;
        result = a_2.c(this.pointId, result, 31);
        result = a_2.g(this.tripId, result, 31);
        Integer quickTripId = this.quickTripId;
        // A null quickTripId adds 0 before the multiply, so a running value of 62 becomes (62 + 0)
        // * 31 = 1922.
        result = (result + (quickTripId == null ? 0 : quickTripId.hashCode())) * 31;
        result = a_2.e(this.timestamp, result, 31);
        result = a_2.a(this.latitude, result, 31);
        result = a_2.a(this.longitude, result, 31);
        result = a_2.b(this.elevation, result, 31);
        result = a_2.b(this.minElevation, result, 31);
        result = a_2.b(this.maxElevation, result, 31);
        result = a_2.e(this.time, result, 31);
        result = a_2.b(this.averageSpeed, result, 31);
        result = a_2.b(this.maxSpeed, result, 31);
        result = a_2.b(this.minSpeed, result, 31);
        result = a_2.b(this.distance, result, 31);
        Float horizontalAccuracy = this.horizontalAccuracy;
        // Same null-to-0 rule applies to the optional horizontalAccuracy.
        result = (result + (horizontalAccuracy == null ? 0 : horizontalAccuracy.hashCode())) * 31;
        Float verticalAccuracy = this.verticalAccuracy;
        // The last field is added without a trailing multiply by 31.
        return result + (verticalAccuracy == null ? 0 : verticalAccuracy.hashCode());
    }

    @Override
    public final String toString() {
        // pointId is printed under the label "id", not "pointId".
        return "RoomTripPoint(primaryId=" + this.primaryId + ", id=" + this.pointId + ", tripId=" + this.tripId + ", quickTripId=" + this.quickTripId + ", timestamp=" + this.timestamp + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", elevation=" + this.elevation + ", minElevation=" + this.minElevation + ", maxElevation=" + this.maxElevation + ", time=" + this.time + ", averageSpeed=" + this.averageSpeed + ", maxSpeed=" + this.maxSpeed + ", minSpeed=" + this.minSpeed + ", distance=" + this.distance + ", horizontalAccuracy=" + this.horizontalAccuracy + ", verticalAccuracy=" + this.verticalAccuracy + ")";
    }

}
