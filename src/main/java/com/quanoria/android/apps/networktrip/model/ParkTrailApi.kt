/*
 * Immutable trail record: id, name, start and end latitude/longitude, an encoded path string, and
 * a nullable distance, vertical figure and color string.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep

import nf.b_2

@Keep
data class ParkTrailApi(
    @field:b_2("id")
    val id: Long,
    @field:b_2("name")
    val name: String,
    @field:b_2("start_latitude")
    val startLatitude: Double,
    @field:b_2("start_longitude")
    val startLongitude: Double,
    @field:b_2("end_latitude")
    val endLatitude: Double,
    @field:b_2("end_longitude")
    val endLongitude: Double,
    @field:b_2("encoded_path")
    val encodedPath: String,
    @field:b_2("distance")
    val distance: Float?,
    @field:b_2("vertical")
    val vertical: Float?,
    @field:b_2("color")
    val colorHex: String?
) {
}
