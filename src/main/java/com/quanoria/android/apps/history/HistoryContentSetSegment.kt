/*
 * This is the step HistoryContentSegmentClick passes to runAfterAd. It writes its captured index
 * into the shared MutableIntState.
 */
package com.quanoria.android.apps.history

import androidx.compose.runtime.MutableIntState

internal class HistoryContentSetSegment(
    private val segmentIndex: Int,
    private val selectedSegmentIndexDelegate: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedSegmentIndexDelegate.intValue = segmentIndex
    }
}
