/*
 * Holds one recorded trip: its summary figures, a preview image, nested quick trips, track points,
 * waypoints and a trip state, and can be flattened into an Android Parcel or Java-serialized.
 * writeToParcel emits every field in one fixed order, with each list preceded by its size, so a
 * reader must consume values in exactly that order. Changing, adding or reordering a write breaks
 * any Parcel reader built for the current layout.
 */
package com.zalrovia.legacylabtrip

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import json.SerialKey
import parcel.IndexedParcelCreator

/**
 * tripState has no default, so every construction must pass it explicitly, and previewImage is the
 * only nullable field.
 */
data class LABTrip(
    @SerialKey("tripId") var tripId: String = "",
    @SerialKey("fromWatch") var fromWatch: Int = 0,
    @SerialKey("inProgress") var inProgress: Int = 0,
    @SerialKey("synchronized") var synchronized: Int = 0,
    @SerialKey("name") var name: String = "",
    @SerialKey("date") var date: Long = 0,
    @SerialKey("modifyTime") var modifyTime: Long = 0,
    @SerialKey("activityType") var activityType: Int = 0,
    @SerialKey("timeElapsed") var timeElapsed: Long = 0,
    @SerialKey("downhillTimeElapsed") var downhillTimeElapsed: Long = 0,
    @SerialKey("uphillTimeElapsed") var uphillTimeElapsed: Long = 0,
    @SerialKey("restTimeElapsed") var restTimeElapsed: Long = 0,
    @SerialKey("totalDistance") var totalDistance: Float = 0f,
    @SerialKey("uphillDistance") var uphillDistance: Float = 0f,
    @SerialKey("downhillDistance") var downhillDistance: Float = 0f,
    @SerialKey("caloriesBurned") var caloriesBurned: Float = 0f,
    @SerialKey("averageSpeed") var averageSpeed: Float = 0f,
    @SerialKey("maxSpeed") var maxSpeed: Float = 0f,
    @SerialKey("pace") var pace: Float = 0f,
    @SerialKey("previewImage") var previewImage: ByteArray? = null,
    @SerialKey("slope") var slope: Float = 0f,
    @SerialKey("rides") var rides: Int = 0,
    @SerialKey("lifts") var lifts: Int = 0,
    @SerialKey("lowestElevation") var lowestElevation: Float = -9999f,
    @SerialKey("highestElevation") var highestElevation: Float = -9999f,
    @SerialKey("quickTrips") var quickTrips: MutableList<LABQuickTrip> = mutableListOf(),
    @SerialKey("tripPoints") var tripPoints: MutableList<LABTripPoint> = mutableListOf(),
    @SerialKey("waypoints") var waypoints: MutableList<LABWaypoint> = mutableListOf(),
    @SerialKey("tripState") var tripState: TripState) : Parcelable, Serializable {

    companion object {
        // @JvmField exposes CREATOR as a static field, as Parcelable requires
        @JvmField val CREATOR: Parcelable.Creator<LABTrip> = IndexedParcelCreator(19)

        /**
         * Pins the Java serialization stream version, so streams written before a class change
         * still match after it.
         */
        @JvmStatic val serialVersionUID = 1L
    }

    // Returning 0 declares that the parceled data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tripId)
        out.writeInt(fromWatch)
        out.writeInt(inProgress)
        out.writeInt(synchronized)
        out.writeString(name)
        out.writeLong(date)
        out.writeLong(modifyTime)
        out.writeInt(activityType)
        out.writeLong(timeElapsed)
        out.writeLong(downhillTimeElapsed)
        out.writeLong(uphillTimeElapsed)
        out.writeLong(restTimeElapsed)
        out.writeFloat(totalDistance)
        out.writeFloat(uphillDistance)
        out.writeFloat(downhillDistance)
        out.writeFloat(caloriesBurned)
        out.writeFloat(averageSpeed)
        out.writeFloat(maxSpeed)
        out.writeFloat(pace)
        // Parcel writes a null array as length -1, so a missing preview image can be read back as
        // null.
        out.writeByteArray(previewImage)
        out.writeFloat(slope)
        out.writeInt(rides)
        out.writeInt(lifts)
        out.writeFloat(lowestElevation)
        out.writeFloat(highestElevation)
        // Each list goes out as its count and then that many elements, each written by its own
        // writeToParcel; an empty list writes only 0.
        out.writeInt(quickTrips.size)
        quickTrips.forEach { it.writeToParcel(out, flags) }
        out.writeInt(tripPoints.size)
        tripPoints.forEach { it.writeToParcel(out, flags) }
        out.writeInt(waypoints.size)
        waypoints.forEach { it.writeToParcel(out, flags) }
        // tripState comes last, after all three lists.
        tripState.writeToParcel(out, flags)
    }
}
