/*
 * Callback that passes the stored segment's id and then its type to onShowDetails.
 */
package com.quanoria.android.apps.activitydetailssegments

import segment.Segment

internal class SegmentShowDetails(val onShowDetails: ((String, String) -> Unit), val segment: Segment) : () -> Unit {

    override fun invoke() {
        onShowDetails.invoke(segment.id, segment.type)
    }
}
