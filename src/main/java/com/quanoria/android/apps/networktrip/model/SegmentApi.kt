/*
 * Immutable segment record with its type as a free-form string and its ends given as integer start
 * and end point ids.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep

import nf.b_2

@Keep
data class SegmentApi(
    @field:b_2("id")
    val id: Int,
    @field:b_2("segment_type")
    val type: String,
    @field:b_2("start_point_id")
    val startPointId: Int,
    @field:b_2("end_point_id")
    val endPointId: Int
) {
}
