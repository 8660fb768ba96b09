/*
 * Immutable resort record with an id, a single coordinate, a name and a raw List of trails. The
 * constructor passes name and trails to v0_2.n and stores the caller's list reference without
 * copying it. equals checks id, coordinates, name and trails in that order, and hashCode folds the
 * same fields.
 */
package app.tracker.mapmodel;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

public final class ParkResort {
    public final long id;

    public final double latitude;

    public final double longitude;

    public final String name;

    /**
     * Raw List with no declared element type; because the reference is shared, changing the list's
     * contents afterwards changes this object's equals and hashCode results.
     */
    public final List trails;

    public ParkResort(long id, double latitude, double longitude, String name, List trails) {
        v0_2.n(name, "name");
        v0_2.n(trails, "trails");
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.trails = trails;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParkResort)) return false;

        ParkResort obj = (ParkResort) other;

        if (this.id != obj.id) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.latitude, obj.latitude) != 0) return false;
        if (Double.compare(this.longitude, obj.longitude) != 0) return false;
        if (!v0_2.d(this.name, obj.name)) return false;
        return v0_2.d(this.trails, obj.trails);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        result = 31 * result + name.hashCode();
        // List.hashCode depends on every element, so hashing a resort walks all of its trails.
        result = 31 * result + trails.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ParkResort(id=" +
                id +
                ", latitude=" +
                latitude +
                ", longitude=" +
                longitude +
                ", name=" +
                name +
                ", trails=" +
                trails +
                ")";
    }
}
