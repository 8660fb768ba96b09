/*
 * Replays a SegmentsScreenKt.SegmentsContent call with the stored segment list, click callback,
 * modifier and flags.
 */
package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import segment.Segment

internal class SegmentsListUpdate(val data: List<Segment>, val onClick: (Segment) -> Unit, val modifier: Modifier?, val `$changed`: Int, val `$default`: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed is ignored, and $changed or 1 forces bit 0, so 392 becomes 393.
        SegmentsScreenKt.SegmentsContent(data, onClick, modifier, composer, x_2.x(`$changed` or 1), `$default`)
    }
}
