/*
 * Turns the selected chart entry into a formatted label in selectedValue and schedules its
 * removal. The pending clear job is kept in showValueJob.
 */
package com.quanoria.android.apps.uichart

import androidx.compose.runtime.MutableState
import app.chart.ChartEntry
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.tallelix.coreui.Display
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun CoroutineScope.updateSelectedValue(display: Display, elevationUnit: Unit, speedUnit: Unit, distanceUnit: Unit, additionalDistanceUnit: DistanceUnit, additionalSpeedUnit: SpeedUnit, selectedEntry: MutableState<ChartEntry?>, showValueJob: MutableState<Job?>, selectedValue: MutableState<String?>) {
    // With no selected entry nothing changes, including any running clear job.
    selectedEntry.value?.let { entry ->
        showValueJob.value?.cancel()
        selectedValue.value = entry.formatLabel(display, elevationUnit, speedUnit, distanceUnit, additionalDistanceUnit, additionalSpeedUnit)
        // Clear the shown value after one second.
        showValueJob.value = launch {
            delay(1000)
            selectedValue.value = null
        }
    }
}
