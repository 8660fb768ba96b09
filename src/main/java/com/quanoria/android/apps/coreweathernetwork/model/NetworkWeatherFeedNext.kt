/*
 * Pairs a required summary with an optional details block for one forward period of the feed.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep

import java.io.Serializable

import nf.b_2

@Keep
data class NetworkWeatherFeedNext(
    @b_2("summary")
    var summary: NetworkWeatherFeedNextSummary,
    @b_2("details")
    var details: NetworkWeatherFeedNextSummaryDetails?
) : Serializable
