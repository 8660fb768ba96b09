/*
 * Turns a chart-mode choice into a callback that first stores the mode's enum name as an analytics
 * user property and then passes the mode to the view model.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode

internal class SegmentChartModeSelected(private val viewModel: SegmentsViewModel) :
  Function1<ChartMode, Unit> {

  override operator fun invoke(p1: ChartMode) {

    AnalyticsLogger.instance.setUserProperty(
      p1.name,
      "SettingsCoordinatesFormat"
    )
    viewModel.chartModeSelected(p1)
  }
}
