/*
 * Top-level JSON body for the moon phase POST, combining style, observer and view objects under
 * their @SerializedName keys, with format defaulting to png.
 */
package com.quanoria.android.apps.corestronomynetwork.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class MoonPhaseRequestBody(
    @SerializedName("format") var format: String = "png",
    @SerializedName("style") var style: MoonPhaseRequestStyle,
    @SerializedName("observer") var observer: MoonPhaseRequestObserver,
    @SerializedName("view") var view: MoonPhaseRequestView
) : Serializable {
    companion object
}
