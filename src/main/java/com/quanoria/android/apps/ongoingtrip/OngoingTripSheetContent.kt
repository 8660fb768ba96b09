/*
 * Builds the ongoing-trip sheet body as a vertical stack: a chart with a fixed height, the trip
 * card figures, and then a list. The chart data and units all come from one TripUiState. The two
 * visibility flags belong to the caller. This code only wraps them in remembered callbacks and
 * hands those to SheetList, which can change the caller's state through them.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.uichart.TrackerChart
import com.tallelix.coreui.Display
import app.belnolix.TripUiState

@Composable
internal fun OngoingTripSheetContent(
    data: TripUiState,
    display: Display,
    onSos: () -> Unit,
    activityTypeSelectVisible: MutableState<Boolean>,
    gpsDetailsVisible: MutableState<Boolean>,
) {
    Column {
        TrackerChart(
            data = data.chartData,
            display = display,
            elevationUnit = data.elevationUnit,
            distanceUnit = data.distanceUnit,
            speedUnit = data.speedUnit,
            cadenceUnit = data.additionalDistanceUnit,
            temperatureUnit = data.additionalSpeedUnit,
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp),
        )
        TripData(
            data = data.tripCardBottomData,
        )

        // remember has no key here, so the first MutableState passed in stays in use while this
        // composable remains in the composition, even if the caller later passes a different one.
        val onActivityType = remember { ShowActivityTypeSelect(activityTypeSelectVisible) }

        // Kept stable in the same way. Opening only shows the details by setting the flag true.
        val onGpsDetails = remember { ShowGpsDetails(gpsDetailsVisible) }

        SheetList(
            data = data,
            onActivityType = onActivityType,
            onSos = onSos,
            onGpsDetails = onGpsDetails
        )
    }
}
