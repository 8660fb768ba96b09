/*
 * Matches the response's top-level data object, which Gson parses into NetworkMoonPhaseData.
 */
package com.quanoria.android.apps.corestronomynetwork.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class NetworkMoonPhase(
    @SerializedName("data") var data:NetworkMoonPhaseData
) : Serializable
