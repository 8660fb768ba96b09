/*
 * Immutable map marker pairing a kotlin Pair position with an optional local file path and an
 * optional photo URL. equals, hashCode and toString all cover the three fields.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class PhotoMarker {
    public final Pair point;
    public final String localFilePath;
    public final String photoUrl;

    /**
     * No argument goes through n here. point must still be non-null for hashCode to work, while
     * the two strings may be null.
     */
    public PhotoMarker(Pair point, String localFilePath, String photoUrl) {
        this.point = point;
        this.localFilePath = localFilePath;
        this.photoUrl = photoUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhotoMarker)) return false;
        PhotoMarker i = (PhotoMarker) other;
        if (!v0_2.d(this.point, i.point)) return false;
        else if (!v0_2.d(this.localFilePath, i.localFilePath)) return false;
        else return v0_2.d(this.photoUrl, i.photoUrl);
    }

    public final int hashCode() {
        int pointHash = this.point.hashCode();
        int localFilePathHash = this.localFilePath == null ? 0 : this.localFilePath.hashCode();
        int photoUrlHash = this.photoUrl == null ? 0 : this.photoUrl.hashCode();
        // Each missing string adds 0 before the next multiply by 31, so with both strings null the
        // result is point hash * 961.
        return (pointHash * 31 + localFilePathHash) * 31 + photoUrlHash;
    }

    public final String toString() {
        Pair i = this.point;
        String localFilePath = this.localFilePath;
        String photoUrl = this.photoUrl;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PhotoMarker(point=");
        stringBuilder.append(i);
        stringBuilder.append(", localFilePath=");
        stringBuilder.append(localFilePath);
        stringBuilder.append(", photoUrl=");
        stringBuilder.append(photoUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
