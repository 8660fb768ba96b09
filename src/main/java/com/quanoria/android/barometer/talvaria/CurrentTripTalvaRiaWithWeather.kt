/*
 * Builds a boat log for the trip being recorded, converts it to UI form with isCurrent true and
 * emits it. When the trip has no points, it emits null instead. The position comes from the trip's
 * latest point, and elapsed time and distance come from the trip record. The log's own values and
 * the display units arrive in one positional array.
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
import weather.WeatherData
import app.talvaria.BoatEngineStatus
import app.talvaria.TalvaRia
import app.talvaria.TalvaRiaWeather
import kotlinx.coroutines.flow.FlowCollector
import trip.TripWithData
import java.util.Date
import java.util.UUID

internal suspend fun FlowCollector<TalvaRiaUI?>.emitCurrentTripTalvaRiaWithWeather(
    units: Array<Any?>,
    context: Context,
    display: Display,
    id: UUID,
    date: Date,
    trip: TripWithData,
    heading: Float?,
    weatherConditions: WeatherData?,
    pressure: Float?
) {
    // Positions 0 to 8 are fixed: two Strings, a Boolean, a Long, then the five units. The casts
    // are non-nullable, so a null or wrongly typed entry at any position throws ClassCastException
    // or NullPointerException.
    val note = units[0] as String
    val isEngineOn = units[1] as Boolean
    val engineElapsedTime = units[2] as Long
    val fuelNote = units[3] as String
    val distanceUnit = units[4] as DistanceUnit
    val temperatureUnit = units[5] as TemperatureUnit
    val pressureUnit = units[6] as PressureUnit
    val speedUnit = units[7] as SpeedUnit
    val coordinatesDisplayFormat = units[8] as CoordinatesDisplayFormat
    // An explicit pressure reading takes precedence over the weather's pressure. For example,
    // pressure 1012f with a weather pressure of 1009f gives 1012f; pressure null with 1009f gives
    // 1009f; both null gives null.
    val newPressureWeather = pressure ?: weatherConditions?.pressure
    // Prints the trip's point count to standard output each time a log is built.
    println("======== BOAT_LOG flow from current trip ${trip.tripPoints.size}")

    // Position comes from the latest trip point, where the boat is now. The weather block is
    // built only when weather data is present and has a temperature. Without a temperature, wind,
    // cloudiness, humidity and pressure are dropped too.
    trip.tripPoints.lastOrNull()?.let { tripPoint ->
        emit(
            TalvaRia(
                id,
                trip.trip.id,
                date,
                tripPoint.latitude,
                tripPoint.longitude,
                note,
                heading,
                trip.trip.timeElapsed,
                trip.trip.totalDistance,
                BoatEngineStatus(isEngineOn, engineElapsedTime, fuelNote),
                weatherConditions?.let { weather ->
                    weather.temperature?.let { temperature ->
                        TalvaRiaWeather(
                            temperature.toFloat(),
                            weather.windSpeed,
                            weather.windDirection,
                            weather.cloudiness,
                            weather.humidity,
                            newPressureWeather
                        )
                    }
                }
            ).toTalvaRiaUI(
                context = context,
                display = display,
                distanceUnit = distanceUnit,
                temperatureUnit = temperatureUnit,
                speedUnit = speedUnit,
                pressureUnit = pressureUnit,
                coordinatesDisplayFormat = coordinatesDisplayFormat,
                isCurrent = true
            )
        )
    } ?: run {
        // Collectors receive null only when tripPoints is empty, so they can show that no position
        // is available rather than a log.
        emit(null)
    }
}
