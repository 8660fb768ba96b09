/*
 * Replays a SegmentsScreenKt.SegmentItem call with the stored segment, click callback, modifier
 * and flags.
 */
package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import segment.Segment

internal class SegmentItemUpdate(val data: Segment, val onClick: (Segment) -> Unit, val modifier: Modifier?, val `$changed`: Int, val `$default`: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The composer's changed value is dropped, and $changed or 1 forces bit 0, so 8 becomes 9.
        SegmentsScreenKt.SegmentItem(data, onClick, modifier, composer, x_2.x(`$changed` or 1), `$default`)
    }
}
