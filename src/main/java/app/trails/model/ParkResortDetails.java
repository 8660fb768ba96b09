/*
 * Identity and coordinates of a park or resort plus a replaceable list of its trails, with a hash
 * over all five fields and a toString labelled ParkResortDetailsUI.
 */
package app.trails.model;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.List;

public final class ParkResortDetails {
    public final long id;

    public final String name;

    public final double latitude;

    public final double longitude;

    /**
     * Not final, so the list can be swapped after construction; hashCode dereferences it, so it
     * must be non-null before hashing.
     */
    public List<Trail> trails;

    public ParkResortDetails(long id, double latitude, double longitude, String name, ArrayList<Trail> trails) {
        v0_2.n(name, "name");
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.trails = trails;
    }

    public final boolean equals(Object o) {
        return false;
    }

    /**
     * Seeds with the id hash times 31, folds in name, latitude and longitude with a 31 multiplier
     * at each step, and adds the trails hash last.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        return this.trails.hashCode() + android.support.v4.media.session.a_2.a(this.longitude, android.support.v4.media.session.a_2.a(this.latitude, android.support.v4.media.session.a_2.g(this.name, result * 31, 31), 31), 31);
    }

    public final String toString() {
        long id = this.id;
        String name = this.name;
        double latitude = this.latitude;
        return "ParkResortDetailsUI(id=" + id + ", name=" + name + ", latitude=" + latitude + ", longitude=" + this.longitude + ", trails=" + this.trails + ")";
    }
}
