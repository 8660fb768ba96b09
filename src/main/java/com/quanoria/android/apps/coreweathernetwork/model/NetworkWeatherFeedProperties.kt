/*
 * Wraps the feed's timeseries JSON array, which Gson binds into the timeSeries list of entries.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class NetworkWeatherFeedProperties(
    @SerializedName("timeseries")
    var timeSeries: List<NetworkWeatherFeedTimeSeries>
) : Serializable
