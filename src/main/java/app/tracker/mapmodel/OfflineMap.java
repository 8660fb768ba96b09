/*
 * Immutable description of a saved map area: an id, a name, four edge coordinates, and an optional
 * trip id and ski resort id. The constructor passes name to v0_2.n before storing anything, then
 * stores all fields as given. equals checks id first, then compares the strings and boxed Long
 * with v0_2.d and the coordinates with Double.compare. hashCode folds the same eight fields in the
 * same order.
 */
package app.tracker.mapmodel;

import com.google.android.gms.internal.wearable.v0_2;

public final class OfflineMap {
    public final long id;

    public final String name;

    public final double longitudeWest;

    public final double latitudeNorth;

    public final double longitudeEast;

    public final double latitudeSouth;

    public final String tripId;

    /**
     * Boxed Long so the resort link can be absent; hashCode maps a null here to 0.
     */
    public final Long skiResortId;

    /**
     * Coordinates come in west, north, east, south order, unlike MapBoundingBox, which takes
     * north, east, south, west, so arguments cannot be passed across positionally.
     */
    public OfflineMap(
            long id,
            String name,
            double longitudeWest,
            double latitudeNorth,
            double longitudeEast,
            double latitudeSouth,
            String tripId,
            Long skiResortId) {
        // name is the only argument handed to v0_2.n with its label; tripId and skiResortId are
        // stored even when null.
        v0_2.n(name, "name");
        this.id = id;
        this.name = name;
        this.longitudeWest = longitudeWest;
        this.latitudeNorth = latitudeNorth;
        this.longitudeEast = longitudeEast;
        this.latitudeSouth = latitudeSouth;
        this.tripId = tripId;
        this.skiResortId = skiResortId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfflineMap)) return false;

        OfflineMap obj = (OfflineMap) other;

        if (this.id != obj.id) return false;
        if (!v0_2.d(this.name, obj.name)) return false;
        // Double.compare makes NaN coordinates equal to each other and keeps 0.0 and -0.0 apart.
        if (Double.compare(this.longitudeWest, obj.longitudeWest) != 0) return false;
        if (Double.compare(this.latitudeNorth, obj.latitudeNorth) != 0) return false;
        if (Double.compare(this.longitudeEast, obj.longitudeEast) != 0) return false;
        if (Double.compare(this.latitudeSouth, obj.latitudeSouth) != 0) return false;
        if (!v0_2.d(this.tripId, obj.tripId)) return false;
        return v0_2.d(this.skiResortId, obj.skiResortId);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + Double.hashCode(longitudeWest);
        result = 31 * result + Double.hashCode(latitudeNorth);
        result = 31 * result + Double.hashCode(longitudeEast);
        result = 31 * result + Double.hashCode(latitudeSouth);
        // The two optional fields contribute 0 when null, so an area without a trip or resort
        // still hashes.
        result = 31 * result + (tripId == null ? 0 : tripId.hashCode());
        result = 31 * result + (skiResortId == null ? 0 : skiResortId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "OfflineMap(id=" +
                id +
                ", name=" +
                name +
                ", longitudeWest=" +
                longitudeWest +
                ", latitudeNorth=" +
                latitudeNorth +
                ", longitudeEast=" +
                longitudeEast +
                ", latitudeSouth=" +
                latitudeSouth +
                ", tripId=" +
                tripId +
                ", skiResortId=" +
                skiResortId +
                ")";
    }
}
