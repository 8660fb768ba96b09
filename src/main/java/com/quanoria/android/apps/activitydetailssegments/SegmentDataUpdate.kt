/*
 * Replays a SegmentsScreenKt.SegmentData call with the stored trips, modifier and flags.
 */
package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import trip.TripItem

internal class SegmentDataUpdate(val data: List<TripItem>, val modifier: Modifier?, val `$changed`: Int, val `$default`: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The composer's own changed value is ignored; $changed or 1 sets bit 0, so a stored 56
        // reaches x_2.x as 57.
        SegmentsScreenKt.SegmentData(data, modifier, composer, x_2.x(`$changed` or 1), `$default`)
    }
}
