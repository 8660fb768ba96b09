/*
 * Holds the precipitation amount and the maximum and minimum air temperature that Gson reads from
 * the feed's snake_case keys, each nullable so that a missing key leaves it null.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class NetworkWeatherFeedNextSummaryDetails(
    @SerializedName("precipitation_amount")
    var precipitationAmount: Float?,
    @SerializedName("air_temperature_max")
    var airTemperatureMax: Float?,
    @SerializedName("air_temperature_min")
    var airTemperatureMin: Float?,
) : Serializable
