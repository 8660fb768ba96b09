/*
 * Holds one recorded trip point with its position, time and elevation, and flattens it into an
 * Android Parcel field by field. Reading back goes through the shared creator object, which has to
 * consume the values in exactly the order writeToParcel emits them.
 */
package com.zalrovia.legacylabtrip

import android.os.Parcel
import android.os.Parcelable
import parcel.IndexedParcelCreator
import nf.b_2
import java.io.Serializable

data class LABWaypoint(

    @b_2(value = "primaryId")
    var primaryId: Long? = null,

    @b_2(value = "id")
    var id: Int = -1,

    @b_2(value = "tripId")
    var tripId: String = "",

    @b_2(value = "description")
    var description: String = "",

    @b_2(value = "tripPointId")
    var tripPointId: Int = 0,

    @b_2(value = "timestamp")
    var timestamp: Long = 0L,

    @b_2(value = "latitude")
    var latitude: Double = 0.0,

    @b_2(value = "longitude")
    var longitude: Double = 0.0,

    @b_2(value = "elevation")
    var elevation: Float = 0.0f,

) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<LABWaypoint> by IndexedParcelCreator(21)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mutable property is copied into a local so the null check smart-casts it to Long for
        // writeLong.
        val primaryId = primaryId

        // A flag precedes the optional id so a reader can tell null from a stored value: primaryId
        // 5 writes 1 then 5, null writes only 0.
        if (primaryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(primaryId)
        }

        parcel.writeInt(id)
        parcel.writeString(tripId)
        parcel.writeString(description)
        parcel.writeInt(tripPointId)
        parcel.writeLong(timestamp)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeFloat(elevation)
    }
}
