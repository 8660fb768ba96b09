/*
 * Shows the speed-over-time series as a titled chart, 240 dp tall.
 */
package com.quanoria.android.apps.activitydetailscharts

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.charts.ChartsUI
import com.quanoria.android.apps.uichart.TrackerChart
import com.tallelix.coreui.Display
import resources.StringRes

/**
 * Only the title resource and speedOverTime differ from the other chart sections.
 */
@Composable
internal fun SpeedTimeSection(data: ChartsUI, display: Display) {
    // The unit arguments are positional, so their order must match TrackerChart's parameters, just
    // as in the sibling sections.
    ChartTitleableContent(
        title = stringResource(StringRes.chart_data_speed_time),
        content = {
            TrackerChart(
                data.speedOverTime,
                display,
                data.distanceUnit,
                data.elevationUnit,
                data.speedUnit,
                data.additionalDistanceUnit,
                data.additionalSpeedUnit,
                modifier = Modifier.height(240.dp),
            )
        },
    )
}
