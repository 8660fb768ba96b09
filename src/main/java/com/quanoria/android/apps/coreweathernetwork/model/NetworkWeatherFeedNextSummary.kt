/*
 * Carries the single symbol code string that summarises a forward period's weather.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep

import java.io.Serializable

import nf.b_2

@Keep
data class NetworkWeatherFeedNextSummary(
    @b_2("symbol_code")
    var symbolCode: String
) : Serializable
