/*
 * Converts one boat log of a trip to its UI form and emits it to the collector. The units array is
 * read by position and each entry is cast to its enum type, so the caller must supply them in the
 * order distance, temperature, pressure, speed and coordinates format. The log is chosen by
 * matching its logId against id.
 */
package com.quanoria.android.barometer.talvaria

import android.content.Context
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

internal suspend fun FlowCollector<TalvaRiaUI>.emitCurrentTripTalvaRia(
    units: Array<Enum<*>?>,
    trip: TripWithData,
    context: Context,
    display: Display,
    isNew: Boolean,
    id: UUID
) {
    // Positions 0 to 4 must hold these types in this order: a wrong type throws
    // ClassCastException, and an array shorter than five throws ArrayIndexOutOfBoundsException.
    val distanceUnit = units[0] as DistanceUnit
    val temperatureUnit = units[1] as TemperatureUnit
    val pressureUnit = units[2] as PressureUnit
    val speedUnit = units[3] as SpeedUnit
    val coordinatesDisplayFormat = units[4] as CoordinatesDisplayFormat

    // first throws NoSuchElementException when no log in trip.boatLogs has this id. isNew is
    // passed on unchanged as isCurrent.
    emit(
        trip.boatLogs
            .first { talvaRia -> talvaRia.logId == id }
            .let { talvaRiaApp ->
                talvaRiaApp.toTalvaRiaUI(
                    context = context,
                    display = display,
                    distanceUnit = distanceUnit,
                    temperatureUnit = temperatureUnit,
                    speedUnit = speedUnit,
                    pressureUnit = pressureUnit,
                    coordinatesDisplayFormat = coordinatesDisplayFormat,
                    isCurrent = isNew
                )
            }

    )
}
