/*
 * Wraps the non-null details block for a single instant of the feed.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep

import java.io.Serializable

import nf.b_2

@Keep
data class NetworkWeatherFeedInstant(
    @b_2("details")
    var details: NetworkWeatherFeedDetails
) : Serializable
