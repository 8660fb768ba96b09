/*
 * Builds the chart section of an activity's details screen. A titled block holds a column with a
 * tracker chart, fed from the ActivityDetailsUI units and chart data, above a button that passes
 * taps to the caller.
 */
package com.quanoria.android.apps.activitydetails

import app.ui.activity.ActivityDetailsUI
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.uichart.TrackerChart
import com.quanoria.android.apps.webcam.coredesignsystem.component.AccentRoundedButton
import androidx.compose.ui.res.stringResource as f0
import com.tallelix.coreui.Display
import resources.R

@Composable
internal fun ActivityChartData(
    data: ActivityDetailsUI,
    display: Display,
    onShowMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to the inner column, not to the titled wrapper, so it pads
    // and sizes only the chart and button area.
    activityDataTitleableContent(title = f0(R.string.chart), additionalContent = {
        Column(
            modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The chart's fixed 240 dp height is set on a fresh Modifier and ignores the caller's
            // modifier.
            TrackerChart(
                data = data.chartData,
                display = display,
                distanceUnit = data.distanceUnit,
                elevationUnit = data.elevationUnit,
                speedUnit = data.speedUnit,
                cadenceUnit = data.additionalDistanceUnit,
                temperatureUnit = data.additionalSpeedUnit,
                modifier = Modifier.height(240.dp),
            )
            // Taps go straight to onShowMore; this composable holds no state of its own.
            AccentRoundedButton(
                text = f0(R.string.see_more),
                onClick = onShowMore,
            )
        }
    })
}
