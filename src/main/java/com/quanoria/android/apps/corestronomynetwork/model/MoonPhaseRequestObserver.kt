/*
 * Observer data for the moon phase request; latitude and longitude go out as Floats and the date
 * as a string.
 */
package com.quanoria.android.apps.corestronomynetwork.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class MoonPhaseRequestObserver(
    @SerializedName("latitude") var latitude: Float,
    @SerializedName("longitude") var longitude:Float,
    @SerializedName("date") var date:String
) : Serializable
