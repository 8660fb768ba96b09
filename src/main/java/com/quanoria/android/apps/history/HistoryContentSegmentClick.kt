/*
 * Handles a segment tap. The new index is not written here: it is wrapped in
 * HistoryContentSetSegment and handed to AdvertHelper.adsMain.runAfterAd.
 */
package com.quanoria.android.apps.history

import androidx.compose.runtime.MutableIntState
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

internal class HistoryContentSegmentClick(
    private val selectedSegmentIndexDelegate: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(segmentIndex: Int) {
        // requireNotNull throws IllegalArgumentException when adsMain is null.
        requireNotNull(AdvertHelper.adsMain).runAfterAd(null, null, HistoryContentSetSegment(segmentIndex, selectedSegmentIndexDelegate))
    }
}
