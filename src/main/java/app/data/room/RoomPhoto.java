/*
 * Holds one photo record: a string id, a numeric record id, optional trip and trip-point ids, and
 * the image as raw bytes, a URL or a local path. It defines equality, hashing and text output over
 * all seven fields. Only photoId is passed to v0_2.n in the constructor; the other reference
 * fields may be null, and hashCode treats a null as 0.
 */
package app.data.room;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.Arrays;

public final class RoomPhoto {
    public final String photoId;
    public final int recordId;
    public final String tripId;
    public final Integer tripPointId;

    /**
     * The constructor stores the array reference it receives, so later writes into that array
     * change the results of this object's equals and hashCode.
     */
    public final byte[] photoByteArray;

    public final String photoUrl;

    public final String localPhotoPath;

    public RoomPhoto(String photoId, int recordId, String tripId, Integer tripPointId, byte[] photoByteArray, String photoUrl, String localPhotoPath) {
        super();
        v0_2.n(photoId, "photoId");
        this.photoId = photoId;
        this.recordId = recordId;
        this.tripId = tripId;
        this.tripPointId = tripPointId;
        this.photoByteArray = photoByteArray;
        this.photoUrl = photoUrl;
        this.localPhotoPath = localPhotoPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomPhoto)) {
            return false;
        } else {
            RoomPhoto that = (RoomPhoto)other;
            if (!v0_2.d(this.photoId, that.photoId)) {
                return false;
            } else if (this.recordId != that.recordId) {
                return false;
            } else if (!v0_2.d(this.tripId, that.tripId)) {
                return false;
            } else if (!v0_2.d(this.tripPointId, that.tripPointId)) {
                return false;
            } else if (!Arrays.equals(this.photoByteArray, that.photoByteArray)) {
                return false;
            } else if (!v0_2.d(this.photoUrl, that.photoUrl)) {
                return false;
            } else {
                return v0_2.d(this.localPhotoPath, that.localPhotoPath);
            }
        }
    }

    @Override
    public int hashCode() {
        int i = this.photoId.hashCode();
        // Each step adds one field and multiplies by 31, and the last field is added without the
        // multiply. For example, photoId hash 1 and recordId 2 give (1*31+2)*31 = 1023 before
        // tripId is added.
        i = (i*31 + this.recordId) * 31;
        i = (i + (this.tripId==null?0:this.tripId.hashCode())) * 31;
        i = (i + (this.tripPointId==null?0:this.tripPointId.hashCode())) * 31;
        i = (i + (this.photoByteArray==null?0:Arrays.hashCode(this.photoByteArray))) * 31;
        i = (i + (this.photoUrl==null?0:this.photoUrl.hashCode())) * 31;
        i = (i + (this.localPhotoPath==null?0:this.localPhotoPath.hashCode()));
        return i;
    }
    @Override
    public String toString() {
        // Arrays.toString prints every byte, so the string grows with the photo size; recordId is
        // labelled id.
        return "RoomPhoto(photoId=" + this.photoId + ", id=" + this.recordId + ", tripId=" + this.tripId + ", tripPointId=" + this.tripPointId + ", photoByteArray=" + Arrays.toString(this.photoByteArray) + ", photoUrl=" + this.photoUrl + ", localPhotoPath=" + this.localPhotoPath + ")";
    }
}
