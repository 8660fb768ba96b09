/*
 * Shows the elevation-over-time series as a titled chart, 240 dp tall.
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
 * Only the title resource and elevationOverTime differ from the elevation-over-distance section.
 */
@Composable
internal fun ElevationTimeSection(data: ChartsUI, display: Display) {
    // All five units are passed even though this series is plotted over time, so the argument list
    // stays in step with the other sections.
    ChartTitleableContent(
        title = stringResource(StringRes.chart_data_elevation_time),
        content = {
            TrackerChart(
                data.elevationOverTime,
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
