/*
 * Immutable ride summary holding an integer id, elapsed time as a Double, and distance, max speed
 * and average speed as non-null Floats.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep

import nf.b_2

@Keep
data class QuickRideApi(
    @field:b_2("id")
    val id: Int,
    @field:b_2("time")
    val timeElapsed: Double,
    @field:b_2("distance")
    val distance: Float,
    @field:b_2("max_speed")
    val maxSpeed: Float,
    @field:b_2("avg_speed")
    val avgSpeed: Float
) {
}
