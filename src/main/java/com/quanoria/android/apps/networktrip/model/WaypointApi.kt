/*
 * Holds one waypoint record with its ids, description, timestamp string and coordinates; the
 * annotation argument for altitude is "avg_height" rather than the property name.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep

import nf.b_2

@Keep
data class WaypointApi(
    @b_2("id") val id: Int,
    @b_2("description") val description: String,
    @b_2("trip_point_id") val tripPointId: Int,
    @b_2("timestamp") val timestamp: String,
    @b_2("latitude") val latitude: Double,
    @b_2("longitude") val longitude: Double,
    @b_2("avg_height") val altitude: Float,
)
