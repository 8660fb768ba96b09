/*
 * Holds the imageUrl string read from the response's data object.
 */
package com.quanoria.android.apps.corestronomynetwork.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class NetworkMoonPhaseData(
    @SerializedName("imageUrl") var imageUrl:String
) : Serializable
