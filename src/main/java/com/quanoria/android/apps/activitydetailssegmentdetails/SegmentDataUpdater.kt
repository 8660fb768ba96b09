/*
 * Captures the arguments of one SegmentData call so the call can be replayed later with a fresh
 * Composer. The stored data, modifier and default mask are passed on unchanged, and the stored
 * changed value gets bit 1 set before updateChangedFlags.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import trip.TripItem

internal class SegmentDataUpdater(private val data: List<TripItem>?, private val modifier: Modifier?, private val changed: Int, private val defaultMask: Int) : Function2<Composer?, Int, Unit> {

  override operator fun invoke(p1: Composer?, p2: Int) {
    SegmentDetailsScreenKt.SegmentData(data, modifier, p1, updateChangedFlags(changed or 1), defaultMask, )


  }
}
