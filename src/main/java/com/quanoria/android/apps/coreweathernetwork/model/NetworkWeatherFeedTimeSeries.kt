/*
 * Pairs one timeseries entry's time, kept as an unparsed string, with its data block, as Gson
 * reads them.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class NetworkWeatherFeedTimeSeries(
    @SerializedName("time")
    var time: String,
    @SerializedName("data")
    var data: NetworkWeatherFeedData
) : Serializable
