/*
 * Groups one reading for the instant with optional 1-, 6- and 12-hour outlooks. Only instant is
 * non-null, so any of the three outlooks may be absent.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep

import java.io.Serializable

import nf.b_2

@Keep
data class NetworkWeatherFeedData(
    @b_2("instant")
    var instant: NetworkWeatherFeedInstant,
    @b_2("next_12_hours")
    var next12Hours: NetworkWeatherFeedNext?,
    @b_2("next_1_hours")
    var next1Hour: NetworkWeatherFeedNext?,
    @b_2("next_6_hours")
    var next6Hours: NetworkWeatherFeedNext?
) : Serializable
