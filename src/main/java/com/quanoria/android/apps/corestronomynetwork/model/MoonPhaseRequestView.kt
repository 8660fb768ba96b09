/*
 * View settings for the request, defaulting to type landscape-simple and orientation south-up;
 * callers can override either field.
 */
package com.quanoria.android.apps.corestronomynetwork.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class MoonPhaseRequestView(
    @SerializedName("type") var type:String = "landscape-simple",
    @SerializedName("orientation") var orientation:String = "south-up"
) : Serializable
