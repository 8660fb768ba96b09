/*
 * Carries one legend entry's English description, which Gson reads from the desc_en key.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WeatherLegendsSingleFeed(
    @SerializedName("desc_en")
    val descEn: String,
) : Serializable
