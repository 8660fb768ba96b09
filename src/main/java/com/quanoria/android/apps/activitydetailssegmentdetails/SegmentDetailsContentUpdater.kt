/*
 * Stores every argument of a SegmentDetailsContent call: the data, the chart, trip point and
 * premium callbacks, the display, the modifier and the flags. The call can then be replayed with a
 * new Composer when that part of the screen must recompose.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.tallelix.coreui.Display
import details.SegmentDetailsData

internal class SegmentDetailsContentUpdater(private val data: SegmentDetailsData, private val onChartModeSelected: (ChartMode) -> Unit, private val onSelectedTripPointId: (Long) -> Unit, private val onGoToPremium: () -> Unit, private val display: Display, private val modifier: Modifier?, private val changed: Int, private val defaultMask: Int) : Function2<Composer?, Int, Unit> {

  override operator fun invoke(p1: Composer?, p2: Int) {
    // The stored changed value gets bit 1 set and goes through updateChangedFlags, while
    // defaultMask is passed on as captured.
    SegmentDetailsScreenKt.SegmentDetailsContent(data, onChartModeSelected, onSelectedTripPointId, onGoToPremium, display, modifier, p1, updateChangedFlags(changed or 1), defaultMask, )


  }
}
