/*
 * Routes a segment click through AdvertHelper.adsMain.showAd, handing it a SegmentShowDetails
 * built from onShowDetails and the clicked segment; a null adsMain throws IllegalArgumentException
 * instead.
 */
package com.quanoria.android.apps.activitydetailssegments

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import segment.Segment

internal class SegmentClickHandler(
    val onShowDetails: ((String, String) -> Unit)
) : (Segment) -> Unit {

    override fun invoke(segment: Segment) {
        val adsManager = AdvertHelper.adsMain ?: throw IllegalArgumentException("Required value was null.")
        adsManager.showAd(
            null,
            null,
            SegmentShowDetails(onShowDetails, segment)
        )
    }
}
