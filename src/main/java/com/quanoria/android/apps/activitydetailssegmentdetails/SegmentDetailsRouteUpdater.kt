/*
 * Holds the arguments of a SegmentDetailsRoute call, including a view model that may be null. It
 * replays the call with the supplied Composer after setting bit 1 in the stored changed flags.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SegmentDetailsRouteUpdater(private val onBack: () -> Unit, private val onGoToPremium: () -> Unit, private val modifier: Modifier?, private val viewModel: SegmentsViewModel?, private val changed: Int, private val defaultMask: Int) : Function2<Composer?, Int, Unit> {

  override operator fun invoke(p1: Composer?, p2: Int) {
    SegmentDetailsScreenKt.SegmentDetailsRoute(onBack, onGoToPremium, modifier, viewModel, p1, updateChangedFlags(changed or 1), defaultMask, )


  }
}
