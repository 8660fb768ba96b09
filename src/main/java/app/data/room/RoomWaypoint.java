/*
 * Holds one marked location with a description, tied to a trip by tripId and to a point by the int
 * tripPointId. All nine fields are final. equals, hashCode and toString each cover every field in
 * declaration order.
 */
package app.data.room;

import android.support.v4.media.session.a_2;
import com.google.android.gms.internal.wearable.v0_2;

public final class RoomWaypoint {
    public final Long primaryId;
    public final int waypointId;
    public final String tripId;
    public final String description;
    public final int tripPointId;
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final float elevation;

    public RoomWaypoint(Long primaryId, int waypointId, String tripId, String description, int tripPointId, long timestamp, double latitude, double longitude, float elevation) {
        // Both tripId and description go through v0_2.n before any field is set. hashCode hashes
        // them through a_2.g without a null check of its own.
        v0_2.n(tripId, "tripId");
        v0_2.n(description, "description");
        this.primaryId = primaryId;
        this.waypointId = waypointId;
        this.tripId = tripId;
        this.description = description;
        this.tripPointId = tripPointId;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomWaypoint)) {
            return false;
        } else {
            RoomWaypoint that = (RoomWaypoint) other;
            // Fields are compared in declaration order, returning false at the first mismatch. Two
            // records whose primaryId is null on one side only are unequal.
            if (!v0_2.d(this.primaryId, that.primaryId)) {
                return false;
            } else if (this.waypointId != that.waypointId) {
                return false;
            } else if (!v0_2.d(this.tripId, that.tripId)) {
                return false;
            } else if (!v0_2.d(this.description, that.description)) {
                return false;
            } else if (this.tripPointId != that.tripPointId) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, that.longitude) != 0) {
                return false;
            } else {
                return Float.compare(this.elevation, that.elevation) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // each helper folds one field into the running hash and multiplies by 31
        Long primaryId = this.primaryId;
        int result = (primaryId == null ? 0 : primaryId.hashCode()) * 31;
        result = a_2.c(this.waypointId, result, 31);
        result = a_2.g(this.tripId, result, 31);
        result = a_2.g(this.description, result, 31);
        result = a_2.c(this.tripPointId, result, 31);
        result = a_2.e(this.timestamp, result, 31);
        result = a_2.a(this.latitude, result, 31);
        result = a_2.a(this.longitude, result, 31);
        // elevation is added last without a trailing multiply. Float.hashCode matches the
        // Float.compare used in equals.
        return Float.hashCode(this.elevation) + result;
    }

    @Override
    public final String toString() {
        // waypointId is printed under the label "id".
        return "RoomWaypoint(primaryId=" + this.primaryId + ", id=" + this.waypointId + ", tripId=" + this.tripId + ", description=" + this.description + ", tripPointId=" + this.tripPointId + ", timestamp=" + this.timestamp + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", elevation=" + this.elevation + ")";
    }

}
