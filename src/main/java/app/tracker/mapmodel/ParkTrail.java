/*
 * Immutable trail record: an id, a name, start and end coordinates, an encoded path string,
 * optional distance and vertical values, and optional red, green and blue channels. The
 * constructor passes only name and encodedPath to v0_2.n; all other reference fields may be null.
 * equals checks fields in declaration order and stops at the first mismatch, comparing doubles
 * with Double.compare and every reference field with v0_2.d. hashCode folds the same twelve fields
 * in that order.
 */
package app.tracker.mapmodel;

import com.google.android.gms.internal.wearable.v0_2;

public final class ParkTrail {
    public final long id;

    public final String name;

    public final double startLatitude;

    public final double startLongitude;

    public final double endLatitude;

    public final double endLongitude;

    public final String encodedPath;

    /**
     * Boxed Float so the value can be absent; a null distance contributes 0 to the hash.
     */
    public final Float distance;

    public final Float vertical;

    /**
     * Each colour channel is its own nullable Integer with no range check, so a trail may carry
     * some channels and lack others, and each channel is compared separately.
     */
    public final Integer colorR;

    public final Integer colorG;

    public final Integer colorB;

    /**
     * Values are stored as given; the only argument checks are the two v0_2.n calls.
     */
    public ParkTrail(long id, String name, double startLatitude, double startLongitude, double endLatitude, double endLongitude, String encodedPath, Float distance, Float vertical, Integer colorR, Integer colorG, Integer colorB) {
        v0_2.n(name, "name");
        v0_2.n(encodedPath, "encodedPath");
        this.id = id;
        this.name = name;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.encodedPath = encodedPath;
        this.distance = distance;
        this.vertical = vertical;
        this.colorR = colorR;
        this.colorG = colorG;
        this.colorB = colorB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParkTrail)) return false;

        ParkTrail obj = (ParkTrail) other;

        if (this.id != obj.id) return false;
        if (!v0_2.d(this.name, obj.name)) return false;
        // Double.compare, unlike ==, makes NaN coordinates equal and 0.0 unequal to -0.0.
        if (Double.compare(this.startLatitude, obj.startLatitude) != 0) return false;
        if (Double.compare(this.startLongitude, obj.startLongitude) != 0) return false;
        if (Double.compare(this.endLatitude, obj.endLatitude) != 0) return false;
        if (Double.compare(this.endLongitude, obj.endLongitude) != 0) return false;
        if (!v0_2.d(this.encodedPath, obj.encodedPath)) return false;
        // distance and vertical are boxed, so they go through v0_2.d rather than Float.compare.
        if (!v0_2.d(this.distance, obj.distance)) return false;
        if (!v0_2.d(this.vertical, obj.vertical)) return false;
        if (!v0_2.d(this.colorR, obj.colorR)) return false;
        if (!v0_2.d(this.colorG, obj.colorG)) return false;
        return v0_2.d(this.colorB, obj.colorB);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + Double.hashCode(startLatitude);
        result = 31 * result + Double.hashCode(startLongitude);
        result = 31 * result + Double.hashCode(endLatitude);
        result = 31 * result + Double.hashCode(endLongitude);
        result = 31 * result + encodedPath.hashCode();
        // Every optional field adds 0 when null; with all three colour channels null, the last
        // three steps just multiply the running value by 31³ = 29791.
        result = 31 * result + (distance == null ? 0 : distance.hashCode());
        result = 31 * result + (vertical == null ? 0 : vertical.hashCode());
        result = 31 * result + (colorR == null ? 0 : colorR.hashCode());
        result = 31 * result + (colorG == null ? 0 : colorG.hashCode());
        result = 31 * result + (colorB == null ? 0 : colorB.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ParkTrail(id=" +
                id +
                ", name=" +
                name +
                ", startLatitude=" +
                startLatitude +
                ", startLongitude=" +
                startLongitude +
                ", endLatitude=" +
                endLatitude +
                ", endLongitude=" +
                endLongitude +
                ", encodedPath=" +
                encodedPath +
                ", distance=" +
                distance +
                ", vertical=" +
                vertical +
                ", colorR=" +
                colorR +
                ", colorG=" +
                colorG +
                ", colorB=" +
                colorB +
                ")";
    }
}
