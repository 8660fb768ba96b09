/*
 * Describes one park resort by id, coordinates and region name, with an optional list of trails.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class ParkResortApi(@JsonName("id") val id: Long, @JsonName("latitude") val latitude: Double, @JsonName("longitude") val longitude: Double, @JsonName("region_name") val name: String, @JsonName("trails") var trails: List<ParkTrailApi>?)
