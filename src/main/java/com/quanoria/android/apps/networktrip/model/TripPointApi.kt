/*
 * Describes one recorded trip point as Gson reads it. It holds the point's position, time,
 * altitude, speed, distance, attached photos and accuracy, and each value is bound to a JSON key.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * altitude and speed read "avg_height" and "avg_speed", the keys TripApi uses for averages.
 * quickTripId is an Int, but TripApi.id is a String.
 */
@Keep
data class TripPointApi(
    @SerializedName("id")
    val id: Int,

    @SerializedName("quick_trip_id")
    val quickTripId: Int?,

    @SerializedName("timestamp")
    val timestamp: String,

    @SerializedName("time")
    val totalTime: Double,

    // Spatial Position Data
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    // Elevation & Movement Data
    @SerializedName("avg_height")
    val altitude: Float?,

    @SerializedName("avg_speed")
    val speed: Float?,

    @SerializedName("distance")
    val distance: Float,

    @SerializedName("images")
    val photos: List<PhotoApi>,


    // Positioning Accuracy
    @SerializedName("horizontal_accuracy")
    val horizontalAccuracy: Float?,

    @SerializedName("vertical_accuracy")
    val verticalAccuracy: Float?
)
