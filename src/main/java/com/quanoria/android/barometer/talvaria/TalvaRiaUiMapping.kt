/*
 * Converts a stored log and its weather sample into the screen's model, pairing each value's
 * display text and unit with the raw number. Distances, speeds, bearings, clocks and coordinates
 * are formatted by Display in the user's chosen units, while temperature and pressure are
 * converted here. Weather is optional, and within it each reading other than temperature stays
 * null when absent.
 */
package com.quanoria.android.barometer.talvaria

import android.content.Context
import app.talvaria.TalvaRia
import app.talvaria.TalvaRiaWeather
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.PressureUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.TemperatureUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.barometer.talvaria.model.TalvaRiaUI
import com.quanoria.android.barometer.talvaria.model.TalvaRiaWeatherUI
import kotlin.math.roundToInt
import com.tallelix.coreui.Display

/**
 * A log as its screen shows it: each value as text (with its unit where it has one) beside the
 * number. [isCurrent] marks a log being written, which the screen lets the user edit.
 */
internal fun TalvaRia.toTalvaRiaUI(
    context: Context,
    display: Display,
    distanceUnit: DistanceUnit,
    temperatureUnit: TemperatureUnit,
    speedUnit: SpeedUnit,
    pressureUnit: PressureUnit,
    coordinatesDisplayFormat: CoordinatesDisplayFormat,
    isCurrent: Boolean,
): TalvaRiaUI = TalvaRiaUI(
    logId,
    tripId,
    display.formatDateTime(date.time),
    date.time,
    display.formatLatitude(coordinatesDisplayFormat, latitude, longitude),
    latitude,
    display.formatLongitude(coordinatesDisplayFormat, latitude, longitude),
    longitude,
    notes,
    heading?.let { display.formatBearing(it) } ?: Pair("-", ""),
    heading,
    display.formatClock(elapsedTime),
    elapsedTime,
    display.distanceAndUnit(Unit.METRIC, elapsedDistance, distanceUnit),
    elapsedDistance,
    engineStatus.on,
    display.formatClock(engineStatus.time),
    engineStatus.time,
    engineStatus.fuelNotes,
    weatherData?.toWeatherUI(display, temperatureUnit, speedUnit, pressureUnit),
    isCurrent,
)

private fun TalvaRiaWeather.toWeatherUI(
    display: Display,
    temperatureUnit: TemperatureUnit,
    speedUnit: SpeedUnit,
    pressureUnit: PressureUnit,
) = TalvaRiaWeatherUI(
    when (temperatureUnit) {
        // Temperature is held in Celsius, so it is only rounded here: 21.4 gives "21".
        TemperatureUnit.CELSIUS -> Pair(temperature.roundToInt().toString(), "°C")
        // Celsius to Fahrenheit: 20 becomes 20 × 9 / 5 + 32 = 68, shown as "68".
        TemperatureUnit.FAHRENHEIT -> Pair((temperature * 9f / 5f + 32f).roundToInt().toString(), "°F")
    },
    temperature,
    windSpeed?.let { display.speedAndUnit(Unit.METRIC, it, speedUnit) },
    windSpeed,
    windDirection?.let { display.formatBearing(it) },
    windDirection,
    cloudiness?.let { Pair(it.roundToInt().toString(), "%") },
    cloudiness,
    humidity?.let { Pair(it.roundToInt().toString(), "%") },
    humidity,
    pressure?.let { pressureText(it, pressureUnit) },
    pressure,
)

/** A pressure in hPa as text in [unit]. */
private fun pressureText(hectopascals: Float, unit: PressureUnit): Pair<String, String> = when (unit) {
    // String.format uses the default locale, so the decimal separator may be a comma; 1013.25 hPa
    // gives "1013".
    PressureUnit.HPA -> Pair("%.0f".format(hectopascals), "hPa")
    // 1013.25 / 1000 = 1.01325, shown as "1.013".
    PressureUnit.BAR -> Pair("%.3f".format(hectopascals / 1000f), "bar")
    // A millibar equals a hectopascal, so the number is unchanged.
    PressureUnit.MILLIBAR -> Pair("%.0f".format(hectopascals), "mbar")
    PressureUnit.KPA -> Pair("%.1f".format(hectopascals / 10f), "kPa")
    // 1013.25 × 0.750062 ≈ 760.0, shown as "760".
    PressureUnit.MM_HG -> Pair("%.0f".format(hectopascals * 0.750062f), "mmHg")
    // 1013.25 × 0.0145038 ≈ 14.696, shown as "14.70".
    PressureUnit.PSI -> Pair("%.2f".format(hectopascals * 0.0145038f), "psi")
    // 1013.25 × 0.02953 ≈ 29.92, shown as "29.92".
    PressureUnit.IN_HG -> Pair("%.2f".format(hectopascals * 0.02953f), "inHg")
}
