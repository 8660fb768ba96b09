/*
 * Appearance options for the requested moon image; every field has a default, so
 * MoonPhaseRequestStyle() sends the default moon style on a stars background in red, with white
 * heading and text colors.
 */
package com.quanoria.android.apps.corestronomynetwork.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class MoonPhaseRequestStyle(
    @SerializedName("moonStyle") var moonStyle: String = "default",
    @SerializedName("backgroundStyle") var backgroundStyle: String = "stars",
    @SerializedName("backgroundColor") var backgroundColor: String = "red",
    @SerializedName("headingColor") var headingColor: String = "white",
    @SerializedName("textColor") var textColor: String = "white"
) : Serializable
