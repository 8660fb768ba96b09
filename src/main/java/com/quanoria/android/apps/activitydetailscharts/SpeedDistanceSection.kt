/*
 * Shows the speed-over-distance series as a titled chart, 240 dp tall.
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
 * Only the title resource and speedOverDistance differ from the other chart sections.
 */
@Composable
internal fun SpeedDistanceSection(data: ChartsUI, display: Display) {
    // The fixed 240 dp height means every chart section takes the same vertical space whatever its
    // data holds.
    ChartTitleableContent(
        title = stringResource(StringRes.chart_data_speed_distance),
        content = {
            TrackerChart(
                data.speedOverDistance,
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
