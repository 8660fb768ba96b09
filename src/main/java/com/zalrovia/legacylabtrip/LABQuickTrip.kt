/*
 * Holds one recorded trip with its totals, flags and points, and flattens it into a Parcel field
 * by field. The write order in writeToParcel is the layout that any reader must follow. Reading
 * back is left to the shared creator object.
 */
package com.zalrovia.legacylabtrip

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import nf.b_2
import parcel.IndexedParcelCreator

data class LABQuickTrip(
    @b_2("primaryId") var primaryId: Long? = null,
    @b_2("synchronized") var synchronized: Int = 0,
    @b_2("tripId") var tripId: String = "",
    @b_2("id") var id: Int = -1,
    @b_2("timeElapsed") var timeElapsed: Long = 0L,
    @b_2("distance") var distance: Float = 0f,
    @b_2("averageSpeed") var averageSpeed: Float = 0f,
    @b_2("maxSpeed") var maxSpeed: Float = 0f,
    @b_2("isActive") var isActive: Boolean = false,
    @b_2("isShowingOnMap") var isShowingOnMap: Boolean = false,
    @b_2("tripPoints") var tripPoints: MutableList<LABTripPoint> = mutableListOf(),
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable id is written as a presence flag first: for example, 42 writes int 1 then
            // long 42, while null writes only int 0.
            primaryId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeInt(synchronized)
            writeString(tripId)
            writeInt(id)
            writeLong(timeElapsed)
            writeFloat(distance)
            writeFloat(averageSpeed)
            writeFloat(maxSpeed)
            // Booleans travel as ints, 1 for true and 0 for false.
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isShowingOnMap) 1 else 0)
            // The count comes before the points so a reader knows how many nested records follow,
            // and an empty list writes just 0.
            writeInt(tripPoints.size)
            tripPoints.forEach {
                // Each point writes itself inline into the same parcel with the same flags.
                it.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; 18 selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<LABQuickTrip> = IndexedParcelCreator(18)
    }
}
