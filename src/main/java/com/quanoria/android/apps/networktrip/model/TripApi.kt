/*
 * Holds one trip summary as Gson reads or writes it. @SerializedName binds each property to a JSON
 * key, so names can differ from keys: timeElapsed uses "time" and lowestElevation uses
 * "min_height". Nullable types mark the values that may be null.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TripApi(
    @SerializedName("application_type")
    val applicationType: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("from_watch")
    val fromWatch: Boolean,

    @SerializedName("modify_time")
    val modifyTime: String,

    //Activity Statistics
    @SerializedName("activity_type")
    val activityType: String,

    @SerializedName("time")
    val timeElapsed: Double,

    @SerializedName("downhill_time")
    val downhillTimeElapsed: Double,

    @SerializedName("uphill_time")
    val uphillTimeElapsed: Double,

    @SerializedName("rest_time")
    val restTimeElapsed: Double,

    @SerializedName("distance")
    val totalDistance: Float,

    // Elevation Statistics
    @SerializedName("total_uphill")
    val uphillDistance: Float?,

    @SerializedName("total_downhill")
    val downhillDistance: Float?,

    @SerializedName("calories")
    val caloriesBurned: Float?,

    // Speed Statistics
    @SerializedName("avg_speed")
    val averageSpeed: Float?,

    @SerializedName("max_speed")
    val maxSpeed: Float?,

    @SerializedName("min_speed")
    val minSpeed: Float? = null,

    // Altitude Statistics
    @SerializedName("avg_height")
    val avgHeight: Float? = null,

    @SerializedName("min_height")
    val lowestElevation: Float?,

    @SerializedName("max_height")
    val highestElevation: Float?,
)
