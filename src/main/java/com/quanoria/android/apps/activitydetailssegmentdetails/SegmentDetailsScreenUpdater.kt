/*
 * Keeps the full argument list of a SegmentDetailsScreen call: the state, the chart, trip point,
 * premium and back callbacks, the display, the modifier and the flags. It reissues that call with
 * the Composer it is handed, after setting bit 1 of the stored changed value and passing it
 * through updateChangedFlags.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.tallelix.coreui.Display
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode

internal class SegmentDetailsScreenUpdater(private val state: SegmentDetailsState, private val onChartModeSelected: (ChartMode) -> Unit, private val onSelectedTripPointId: (Long) -> Unit, private val onGoToPremium: () -> Unit, private val display: Display, private val onBack: () -> Unit, private val modifier: Modifier?, private val changed: Int, private val defaultMask: Int) : Function2<Composer?, Int, Unit> {

  override operator fun invoke(p1: Composer?, p2: Int) {
    SegmentDetailsScreenKt.SegmentDetailsScreen(state, onChartModeSelected, onSelectedTripPointId, onGoToPremium, display, onBack, modifier, p1, updateChangedFlags(changed or 1), defaultMask, )


  }
}
