/*
 * Looks up one boat log of a stored trip by id and emits it in UI form with isCurrent false. It
 * emits null when the trip is not loaded or has no such log. units[0] carries the trip's load
 * state, and positions 1 to 5 carry the display units in a fixed order.
 */
package com.quanoria.android.barometer.talvaria

import android.content.Context
import loadstate.LoadState
import loadstate.Success
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.PressureUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.TemperatureUnit
import com.quanoria.android.barometer.talvaria.model.TalvaRiaUI
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.FlowCollector
import trip.TripWithData
import java.util.UUID

internal suspend fun FlowCollector<TalvaRiaUI?>.emitHistoricTalvaRia(
    units: Array<Any?>,
    id: UUID,
    context: Context,
    display: Display
) {
    // This is a safe cast: a value at position 0 that is not a LoadState becomes null and ends in
    // null being emitted. The unit casts below still throw on a wrong type.
    val tripLoadState = units[0] as? LoadState<*>
    val distanceUnit = units[1] as DistanceUnit
    val temperatureUnit = units[2] as TemperatureUnit
    val pressureUnit = units[3] as PressureUnit
    val speedUnit = units[4] as SpeedUnit
    val coordinatesDisplayFormat = units[5] as CoordinatesDisplayFormat

    (tripLoadState as? Success<TripWithData>)?.value?.boatLogs
        ?.firstOrNull { log -> log.logId == id }?.let { talvaRia ->
            emit(
                talvaRia.toTalvaRiaUI(
                    context = context,
                    display = display,
                    distanceUnit = distanceUnit,
                    temperatureUnit = temperatureUnit,
                    speedUnit = speedUnit,
                    pressureUnit = pressureUnit,
                    coordinatesDisplayFormat = coordinatesDisplayFormat,
                    isCurrent = false
                )
            )
        } ?: emit(null)
}
