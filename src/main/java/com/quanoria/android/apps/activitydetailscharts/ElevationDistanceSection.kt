/*
 * Shows the elevation-over-distance series as a titled chart, 240 dp tall.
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
 * Apart from the title and the series, this body is the same as the other three chart sections.
 */
@Composable
internal fun ElevationDistanceSection(data: ChartsUI, display: Display) {
    // Every section passes the same five unit fields from ChartsUI in the same order. If
    // TrackerChart's parameters change, all four section files need the same change.
    ChartTitleableContent(
        title = stringResource(StringRes.chart_data_elevation_distance),
        content = {
            TrackerChart(
                data.elevationOverDistance,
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
