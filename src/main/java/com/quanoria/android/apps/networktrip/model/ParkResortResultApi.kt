/*
 * Groups the resorts read from "results" with a nullable "next" string.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import json.JsonName

@Keep data class ParkResortResultApi(@JsonName("next") val next: String?, @JsonName("results") val results: List<ParkResortApi>)
