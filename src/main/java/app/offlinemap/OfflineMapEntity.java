/*
 * Immutable record of a saved offline map area: an id, a name, a bounding box of west and east
 * longitudes and north and south latitudes, and optional trip and ski resort ids. A second
 * constructor supplies id 0L. equals and hashCode cover all eight fields.
 */
package app.offlinemap;

import com.google.android.gms.internal.wearable.v0_2;

public final class OfflineMapEntity {
    public final long id;
    public final String name;
    public final double longitudeWest;
    public final double latitudeNorth;
    public final double longitudeEast;
    public final double latitudeSouth;
    public final String tripId;
    /**
     * tripId and skiResortId may be null, and hashCode adds 0 for a null value.
     */
    public final Long skiResortId;

    public OfflineMapEntity(long id, String name, double longitudeWest, double latitudeNorth, double longitudeEast, double latitudeSouth, String tripId, Long skiResortId) {
        // name must be non-null because hashCode calls name.hashCode(); the bounds are stored
        // exactly as passed in.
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


    /**
     * Delegates with id 0L, so two entities built this way with identical other fields are equal,
     * while one with the same fields but another id is not.
     */
    public OfflineMapEntity(String name, double longitudeWest, double latitudeNorth, double longitudeEast, double latitudeSouth , String tripId, Long skiResortId) {
        this(0L, name, longitudeWest, latitudeNorth, longitudeEast, latitudeSouth, tripId, skiResortId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfflineMapEntity)) {
            return false;
        } else {
            OfflineMapEntity that = (OfflineMapEntity)other;
            // The id is compared first; the doubles use Double.compare, which treats NaN as equal
            // to NaN and 0.0 as different from -0.0.
            if (this.id != that.id) {
                return false;
            } else if (!v0_2.d(this.name, that.name)) {
                return false;
            } else if (Double.compare(this.longitudeWest, that.longitudeWest) != 0) {
                return false;
            } else if (Double.compare(this.latitudeNorth, that.latitudeNorth) != 0) {
                return false;
            } else if (Double.compare(this.longitudeEast, that.longitudeEast) != 0) {
                return false;
            } else if (Double.compare(this.latitudeSouth, that.latitudeSouth) != 0) {
                return false;
            } else if (!v0_2.d(this.tripId, that.tripId)) {
                return false;
            } else {
                return v0_2.d(this.skiResortId, that.skiResortId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the id as (int)(id ^ (id >>> 32)), so id 5 gives 5 and id 0 gives 0
        // before the 31-multiplier chain continues over the remaining fields.
        int result = Long.hashCode(this.id) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + Double.hashCode(this.longitudeWest)) * 31;
        result = (result + Double.hashCode(this.latitudeNorth)) * 31;
        result = (result + Double.hashCode(this.longitudeEast)) * 31;
        result = (result + Double.hashCode(this.latitudeSouth)) * 31;
        result = (result + (this.tripId == null ? 0 : this.tripId.hashCode())) * 31;
        return result + (this.skiResortId != null ? this.skiResortId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OfflineMapEntity(id=" + this.id + ", name=" + this.name + ", longitudeWest=" + this.longitudeWest + ", latitudeNorth=" + this.latitudeNorth + ", longitudeEast=" + this.longitudeEast + ", latitudeSouth=" + this.latitudeSouth + ", tripId=" + this.tripId + ", skiResortId=" + this.skiResortId + ')';
    }
}
