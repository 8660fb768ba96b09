package com.zalrovia.legacylabtrip

import android.os.Parcel
import android.os.Parcelable
import parcel.IndexedParcelCreator
import nf.b_2
import java.io.Serializable

/**
 * One recorded point of a legacy trip: where and when (realTime is the wall clock, time the trip
 * time elapsed), the elevation and speed figures up to it, the distance from the point before,
 * and the photos taken there.
 */
data class LABTripPoint(
    @b_2("primaryId") var primaryId: Long? = null,
    @b_2("id") var id: Int = -1,
    @b_2("tripId") var tripId: String = "",
    @b_2("quickTripId") var quickTripId: Int? = null,
    @b_2("realTime") var realTime: Long = 0L,
    @b_2("latitude") var latitude: Double = 0.0,
    @b_2("longitude") var longitude: Double = 0.0,
    @b_2("elevation") var elevation: Float = 0f,
    @b_2("minElevation") var minElevation: Float = 0f,
    @b_2("maxElevation") var maxElevation: Float = 0f,
    @b_2("time") var time: Long = 0L,
    @b_2("averageSpeed") var averageSpeed: Float = 0f,
    @b_2("maxSpeed") var maxSpeed: Float = 0f,
    @b_2("minSpeed") var minSpeed: Float = 0f,
    @b_2("distance") var distance: Float = 0f,
    @b_2("slope") var slope: Float = 0f,
    @b_2("horizontalAccuracy") var horizontalAccuracy: Float? = null,
    @b_2("verticalAccuracy") var verticalAccuracy: Float? = null,
    @b_2("photos") var photos: MutableList<Photo> = mutableListOf(),
) : Parcelable, Serializable {

    /**
     * Written in the order IndexedParcelCreator reads it back (type 20); each nullable value goes
     * behind a 0/1 presence flag, the photos behind their count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            primaryId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeInt(id)
            writeString(tripId)
            quickTripId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeLong(realTime)
            writeDouble(latitude)
            writeDouble(longitude)
            writeFloat(elevation)
            writeFloat(minElevation)
            writeFloat(maxElevation)
            writeLong(time)
            writeFloat(averageSpeed)
            writeFloat(maxSpeed)
            writeFloat(minSpeed)
            writeFloat(distance)
            writeFloat(slope)
            horizontalAccuracy?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            verticalAccuracy?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            writeInt(photos.size)
            photos.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LABTripPoint> by IndexedParcelCreator(20)
}
