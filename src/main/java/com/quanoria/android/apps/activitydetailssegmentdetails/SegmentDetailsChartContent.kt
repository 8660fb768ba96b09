/*
 * Draws the chart section of the segment details inside an animated-visibility block, with a
 * fixed-height chart of the segment data above a four-option segmented control. Tapping a chart
 * point forwards its trip point id. Picking a control option maps that option's position to a
 * chart mode and forwards the mode. Both callbacks come from the constructor, so the parent owns
 * all state, and this content keeps only the remembered index mapper.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.TrackerChart
import com.quanoria.android.apps.webcam.coredesignsystem.component.SegmentedControl
import com.tallelix.coreui.Display
import resources.StringRes
import details.SegmentDetailsData

internal class SegmentDetailsChartContent(private val data: SegmentDetailsData, private val display: Display, private val onSelectedTripPointId: (Long) -> Unit, private val onChartModeSelected: (ChartMode) -> Unit) : Function3<AnimatedVisibilityScope?, Composer?, Int, Unit> {
  override operator fun invoke(
    p1: AnimatedVisibilityScope?,
    p2: Composer?,
    p3: Int,
  ) {
      // The column pads 16dp on every side and spaces the chart and the control 12dp apart. The
      // chart gets a 164dp height and a point handler that ignores null entries, so a null entry
      // sends no id.
      Column(modifier = Modifier.padding(16.dp),

         verticalArrangement = Arrangement.spacedBy(12.dp),
         horizontalAlignment = Alignment.CenterHorizontally, content = {
              TrackerChart(data.chartData,
                 display,
                 data.elevationUnit,
                 data.distanceUnit,
                 data.speedUnit,
                 null,
                 null,
                 Modifier.height(164.dp),
                 { entry -> if (entry != null) onSelectedTripPointId(entry.tripPointId) })

           val items = listOf(
             stringResource(id =StringRes.chart_data_elevation_distance),
             stringResource(id =StringRes.chart_data_elevation_time),
             stringResource(id =StringRes.chart_data_speed_distance),
             stringResource(id =StringRes.chart_data_speed_time),
         )

         // Maps the index of the selected label to its chart mode
         val onModeIndexSelected = remember(onChartModeSelected) {
             { index: Int ->
                 val mode = when (index) {
                     // The indices follow the order of items: 0 is the first label (elevation over
                     // distance) and 3 the last (speed over time). Any other index falls back to
                     // elevation over distance, so reordering the labels means reordering these
                     // branches too.
                     0 -> ChartMode.ELEVATION_OVER_DISTANCE
                     1 -> ChartMode.ELEVATION_OVER_TIME
                     2 -> ChartMode.SPEED_OVER_DISTANCE
                     3 -> ChartMode.SPEED_OVER_TIME
                     else -> ChartMode.ELEVATION_OVER_DISTANCE
                 }
                 // Because the mapper is remembered with onChartModeSelected as its key, the same
                 // lambda is reused across recompositions until the parent passes a new callback.
                 onChartModeSelected.invoke(mode)
             }
         }

         SegmentedControl(
             items = items,
             onSelect = onModeIndexSelected
         )
         })
      }
}
