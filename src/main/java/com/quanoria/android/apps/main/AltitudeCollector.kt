/*
 * Turns average altitude readings into UI state for the main view model. For each value, it reads
 * the elevation unit from settings and formats the value and unit label through the view model's
 * display, used as a UnitFormatter. It then picks a localized source label by average type and
 * emits the result into altitudeState.
 */
package com.quanoria.android.apps.main

import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.AverageAltitudeType
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.ensureActive
import resources.StringRes
import app.model.AltitudeUiState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class AltitudeCollector constructor(
    private val viewModel: MainViewModel
) : FlowCollector<Altitude> {
    override suspend fun emit(value: Altitude) {
        EmptyCoroutineContext.ensureActive()
        val app = viewModel.context
        val display = viewModel.display
        // The unit is read again on every emission, so a settings change applies from the next
        // reading.
        val unit = viewModel.settingsRepository.getElevationUnit()
        if (value.type == AltitudeType.AVERAGE) {
            // A missing average type falls back to UNKNOWN_NOT_ACCURATE, which shows the
            // not-accurate source text.
            val avgType = value.avgAltitudeType ?: AverageAltitudeType.UNKNOWN_NOT_ACCURATE
            val formatter = display as UnitFormatter
            val state = AltitudeUiState(
                value.value,
                formatter.formatAltitude(unit, value.value),
                formatter.getAltitudeUnitLabel(unit),
                value.isLoading,
                avgType,
                when (avgType) {
                    AverageAltitudeType.GPS -> app.getString(StringRes.altitude_source_gps)
                    AverageAltitudeType.GPS_BAROMETER -> app.getString(StringRes.altitude_source_gps_barometer)
                    AverageAltitudeType.NETWORK -> app.getString(StringRes.altitude_source_network)
                    AverageAltitudeType.NETWORK_BAROMETER -> app.getString(StringRes.altitude_source_network_barometer)
                    AverageAltitudeType.BAROMETER -> app.getString(StringRes.altitude_source_barometer)
                    AverageAltitudeType.UNKNOWN_NOT_ACCURATE -> app.getString(StringRes.altitude_source_not_accurate)
                }
            )
            viewModel.altitudeState.emit(state)
        } else {
            // Any altitude type other than AVERAGE throws here, which ends the collecting flow
            // with that exception.
            throw IllegalStateException()
        }
    }
}
