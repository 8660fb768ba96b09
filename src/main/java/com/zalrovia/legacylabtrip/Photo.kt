/*
 * Describes one trip photo, which may carry a bitmap, raw bytes, a remote URL or a local file
 * path, plus a synchronized flag. It flattens these into an Android Parcel in a fixed order that
 * the shared creator object must follow when reading.
 */
package com.zalrovia.legacylabtrip

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import parcel.IndexedParcelCreator
import nf.b_2

data class Photo(
    @b_2(value = "photoId")
    var photoId: String,

    @b_2(value = "id")
    var id: Int,

    @b_2(value = "tripId")
    var tripId: String?,

    @b_2(value = "tripPointId")
    var tripPointId: Int?,

    @b_2(value = "photo")
    var photo: Bitmap?,

    @b_2(value = "photoByteArray")
    var photoByteArray: ByteArray?,

    @b_2(value = "photoUrl")
    var photoUrl: String?,

    @b_2(value = "localPhotoPath")
    var localPhotoPath: String?,

    @b_2(value = "synchronized")
    var synchronized: Boolean,

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Photo> by IndexedParcelCreator(22)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoId)
        parcel.writeInt(id)
        parcel.writeString(tripId)

        // A local copy lets the nullable var be smart-cast to Int for writeInt.
        val tripPointId = tripPointId

        // Flag 1 is followed by the value and flag 0 stands alone, so null survives the round
        // trip: tripPointId 7 writes 1 then 7.
        if (tripPointId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripPointId)
        }

        // Bitmap is itself Parcelable, and writeParcelable records a null marker when photo is
        // null.
        parcel.writeParcelable(photo, flags)
        parcel.writeByteArray(photoByteArray)
        parcel.writeString(photoUrl)
        parcel.writeString(localPhotoPath)
        // Parcel has no plain boolean write here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (synchronized) 1 else 0)
    }
}
