/*
 * Forwards a chosen ChartMode to the view model's chartModeSelected, so the handler fits a
 * (ChartMode) -> Unit slot.
 */
package com.quanoria.android.apps.activitydetailsmap

import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode

internal class MapDetailsRouteChartModeSelected(
    private val viewModel: ActivityDetailsMapViewModel
) : Function1<ChartMode, Unit> {
    override fun invoke(mode: ChartMode) {
        viewModel.chartModeSelected(mode)
    }
}
