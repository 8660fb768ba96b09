/*
 * Immutable photo record linking a numeric id and a photoId to an optional trip, an optional trip
 * point, an optional local file path and an optional remote URL, plus a flag for whether it has
 * been synchronized. equals checks the seven fields in declaration order and returns at the first
 * difference. hashCode folds them with the multiplier 31, and toString prints them under the label
 * Photo.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

public final class Photo2 {
    public final long id;
    public final String photoId;
    public final String tripId;
    /**
     * Boxed so that it can be null; hashCode adds 0 for it in that case.
     */
    public final Long tripPointId;
    public final String localPhotoPath;
    public final String photoUrl;
    public final boolean isSynchronized;

    public Photo2(long id, String photoId, String tripId, Long tripPointId, String localPhotoPath, String photoUrl, boolean isSynchronized) {
        // Only photoId goes through n; every other reference field may be null.
        v0_2.n(photoId, "photoId");
        this.id = id;
        this.photoId = photoId;
        this.tripId = tripId;
        this.tripPointId = tripPointId;
        this.localPhotoPath = localPhotoPath;
        this.photoUrl = photoUrl;
        this.isSynchronized = isSynchronized;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Photo2)) return false;
        Photo2 i = (Photo2) other;
        if (this.id != i.id) return false;
        else if (!v0_2.d(this.photoId, i.photoId)) return false;
        else if (!v0_2.d(this.tripId, i.tripId)) return false;
        else if (!v0_2.d(this.tripPointId, i.tripPointId)) return false;
        else if (!v0_2.d(this.localPhotoPath, i.localPhotoPath)) return false;
        else if (!v0_2.d(this.photoUrl, i.photoUrl)) return false;
        else return this.isSynchronized == i.isSynchronized;
    }

    public final int hashCode() {
        // photoId must be non-null, and each nullable field adds 0 when it is missing.
        // Long.hashCode(id) XORs the two 32-bit halves, so id 4294967296 hashes to 1, the same as
        // id 1.
        int j = (((Long.hashCode(this.id) * 31 + this.photoId.hashCode()) * 31 + (this.tripId == null ? 0 : this.tripId.hashCode())) * 31 + (this.tripPointId == null ? 0 : this.tripPointId.hashCode())) * 31 + (this.localPhotoPath == null ? 0 : this.localPhotoPath.hashCode());
        String value = this.photoUrl;
        int k = (j * 31 + (value != null ? value.hashCode() : 0)) * 31 + Boolean.hashCode(this.isSynchronized);
        return k;
    }

    public final String toString() {
        long id = this.id;
        String photoId = this.photoId;
        String tripId = this.tripId;
        Long tripPointId = this.tripPointId;
        String localPhotoPath = this.localPhotoPath;
        String photoUrl = this.photoUrl;
        boolean isSynchronized = this.isSynchronized;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Photo(id=");
        stringBuilder.append(id);
        stringBuilder.append(", photoId=");
        stringBuilder.append(photoId);
        stringBuilder.append(", tripId=");
        stringBuilder.append(tripId);
        stringBuilder.append(", tripPointId=");
        stringBuilder.append(tripPointId);
        stringBuilder.append(", localPhotoPath=");
        stringBuilder.append(localPhotoPath);
        stringBuilder.append(", photoUrl=");
        stringBuilder.append(photoUrl);
        // The key printed is "synchronized", not the field name isSynchronized.
        stringBuilder.append(", synchronized=");
        stringBuilder.append(isSynchronized);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
