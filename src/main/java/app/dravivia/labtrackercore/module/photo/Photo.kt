/*
 * Holds one photo record linked to a trip and optionally a trip point, with the image kept as a
 * Bitmap, a byte array or a URL, plus a synchronized flag. Parcelable support is split between
 * writeToParcel and CREATOR.createFromParcel, which must handle the fields in exactly the same
 * order, so the two have to change together. equals and hashCode compare the byte array by
 * content.
 */
package app.dravivia.labtrackercore.module.photo

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import he.c_2
import java.util.Arrays

class Photo(
		@c_2("photoId") val photoId: String = "",
		@c_2("id") val id: Int = -1,
		@c_2("tripId") val tripId: String? = null,
		@c_2("tripPointId") val tripPointId: Int? = null,
		@c_2("photo") var photo: Bitmap? = null,
		@c_2("photoByteArray") var photoByteArray: ByteArray? = null,
		@c_2("photoUrl") val photoUrl: String? = null,
		@c_2("synchronized") val isSynchronized: Boolean = false
) : Parcelable
{
	companion object
	{
		@JvmField val CREATOR = object : Parcelable.Creator<Photo>
		{
			// photoId is written from a non-null String, so the !! only fails if this read falls
			// out of step with writeToParcel.
			override fun createFromParcel(parcel: Parcel) = Photo(
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString(),
					when (parcel.readInt()) {
						0 -> null
						else -> parcel.readInt()
					},
					parcel.readParcelable<Bitmap>(Photo::class.java.classLoader),
					parcel.createByteArray(),
					parcel.readString(),
					parcel.readInt() != 0
			)

			override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
		}
	}

	override fun describeContents() = 0

	override fun equals(other: Any?): Boolean
	{
		if (this === other) return true
		if (other !is Photo) return false
		if (photoId != other.photoId) return false
		if (id != other.id) return false
		if (tripId != other.tripId) return false
		if (tripPointId != other.tripPointId) return false
		if (photo != other.photo) return false
		// Arrays.equals compares contents, so separate arrays holding the same bytes match, and
		// two nulls match too.
		if (!Arrays.equals(photoByteArray, other.photoByteArray)) return false
		if (photoUrl != other.photoUrl) return false
		if (isSynchronized != other.isSynchronized) return false

		return true
	}

	override fun hashCode(): Int
	{
		var result = photoId.hashCode()
		result = 31 * result + id
		result = 31 * result + (tripId?.hashCode() ?: 0)
		result = 31 * result + (tripPointId?.hashCode() ?: 0)
		result = 31 * result + (photo?.hashCode() ?: 0)
		result = 31 * result + (photoByteArray?.let { Arrays.hashCode(it) } ?: 0)
		result = 31 * result + (photoUrl?.hashCode() ?: 0)
		result = 31 * result + (if (isSynchronized) 1 else 0)
		return result
	}

	override fun toString(): String
	{
		return "Photo(photoId=$photoId, id=$id, tripId=$tripId, tripPointId=$tripPointId, photo=$photo, photoByteArray=${Arrays.toString(photoByteArray)}, photoUrl=$photoUrl, synchronized=$isSynchronized)"
	}

	override fun writeToParcel(out: Parcel, flags: Int) = with(out)
	{
		writeString(photoId)
		writeInt(id)
		writeString(tripId)
		// A leading 0/1 marks whether tripPointId is present
		when (tripPointId)
		{
			null -> writeInt(0)
			else ->
			{
				writeInt(1)
				writeInt(tripPointId)
			}
		}
		writeParcelable(photo, flags)
		writeByteArray(photoByteArray)
		writeString(photoUrl)
		writeInt((if (isSynchronized) 1 else 0))
		// with returns its block's last value, so this Unit makes the expression-bodied override
		// return Unit.
		Unit
	}
}
