/*
 * Root of the weather feed model, whose one field, properties, may be null.
 */
package com.quanoria.android.apps.coreweathernetwork.model

import androidx.annotation.Keep

import java.io.Serializable

import nf.b_2

@Keep
data class NetworkWeatherFeed(
    @b_2("properties")
    var properties: NetworkWeatherFeedProperties?
) : Serializable
