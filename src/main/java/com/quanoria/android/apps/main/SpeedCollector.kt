/*
 * Turns location data into speed UI state for the main view model. Emissions without a speed are
 * dropped. Otherwise, the metres-per-second speed is formatted from metric into the user's
 * additional speed unit, and the heading is formatted as bearing text. The combined state is
 * emitted into speedState.
 */
package com.quanoria.android.apps.main

import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.ensureActive
import app.labdata.ServicesData
import app.model.SpeedUiState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class SpeedCollector constructor(private val viewModel: MainViewModel) : FlowCollector<ServicesData> {
    override suspend fun emit(locationInfo: ServicesData) {
        EmptyCoroutineContext.ensureActive()
        println("============ BLUETOOTH TEST ==== BOAT COLLECT LOCATION ${locationInfo}")

        if(locationInfo?.speed != null) {
            val speed = locationInfo?.speed?.speedInMs
            val display = viewModel.display
            // A missing heading becomes 0.0f, so the bearing is formatted as zero instead of being
            // left blank.
            val bearing = locationInfo?.heading?.heading ?: 0.0f
            val unit = viewModel.settingsRepository.getAdditionalSpeedUnit()
            // If speedInMs is null, the emitted state holds 0.0f, empty texts and a final flag of
            // true.
            val speedUiState = if (speed == null) {
                SpeedUiState(
                    0.0f,
                    "",
                    "",
                    "",
                    "",
                    true
                )
            } else {
                val formatter = display as UnitFormatter
                val bearingTexts = bearing?.let { formatter.formatBearing(it) }
                // speedAndUnit returns a pair, with the formatted number first and the unit label
                // second.
                val speedTexts = formatter.speedAndUnit(
                    Unit.METRIC,
                    speed,
                    unit
                )
                SpeedUiState(
                    speed,
                    speedTexts.first,
                    speedTexts.second,
                    bearingTexts?.first
                        ?: "",
                    bearingTexts?.second
                        ?: "",
                    speed == null
                )
            }
            viewModel.speedState.emit(speedUiState)
        }
    }
}
