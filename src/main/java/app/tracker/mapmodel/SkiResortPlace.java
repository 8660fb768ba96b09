/*
 * Immutable place record with an int id, a name, a url, a coordinate and a download url. The
 * constructor stores all six arguments as given and performs no checks. equals compares id first,
 * then the strings with v0_2.d and the coordinates with Double.compare. hashCode folds the six
 * fields in declaration order, calling hashCode on each of the three strings.
 */
package app.tracker.mapmodel;

import com.google.android.gms.internal.wearable.v0_2;

public final class SkiResortPlace {
    public final int id;

    public final String name;

    public final String url;

    public final double latitude;

    public final double longitude;

    public final String downloadUrl;

    /**
     * Unlike the other records here, no argument goes through v0_2.n before it is stored.
     */
    public SkiResortPlace(int id, String name, String url, double latitude, double longitude, String downloadUrl) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.latitude = latitude;
        this.longitude = longitude;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkiResortPlace)) return false;

        SkiResortPlace obj = (SkiResortPlace) other;

        if (this.id != obj.id) return false;
        if (!v0_2.d(this.name, obj.name)) return false;
        if (!v0_2.d(this.url, obj.url)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.latitude, obj.latitude) != 0) return false;
        if (Double.compare(this.longitude, obj.longitude) != 0) return false;
        return v0_2.d(this.downloadUrl, obj.downloadUrl);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so id 7 starts the hash at 7.
        int result = Integer.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        result = 31 * result + downloadUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SkiResortPlace(id=" +
                id +
                ", name=" +
                name +
                ", url=" +
                url +
                ", latitude=" +
                latitude +
                ", longitude=" +
                longitude +
                ", downloadUrl=" +
                downloadUrl +
                ")";
    }
}
