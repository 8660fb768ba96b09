/*
 * Immutable photo record linking a photo id and image string to a trip id and an integer trip
 * point id.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep

import nf.b_2

@Keep
data class PhotoApi(
    @field:b_2("photo_id")
    val id: String,
    @field:b_2("trip_id")
    val tripId: String,
    @field:b_2("trip_point_id")
    val tripPointId: Int,
    @field:b_2("image")
    val photoUrl: String
) {
}
