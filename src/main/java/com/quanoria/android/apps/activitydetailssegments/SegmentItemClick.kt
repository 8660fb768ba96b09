/*
 * Zero-argument callback that hands its stored segment to onClick on each call.
 */
package com.quanoria.android.apps.activitydetailssegments

import segment.Segment

internal class SegmentItemClick(val onClick: (Segment) -> Unit, val data: Segment) : () -> Unit {

    override fun invoke() {
        onClick(data)
    }
}
