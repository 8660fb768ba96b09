package com.quanoria.android.apps.main

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.base.TemperatureUnit
import com.tallelix.coreui.Display
import kotlin.math.roundToInt

/**
 * A temperature in °C shown in the chosen unit, rounded to a whole degree ("21°C", "70°F"); an
 * unknown temperature shows as "-".
 */
internal fun displayTemperature(display: Display, context: Context, celsius: Double?, unit: TemperatureUnit): String {
    if (celsius == null) return "-"
    return when (unit) {
        TemperatureUnit.CELSIUS -> "${celsius.roundToInt()}°C"
        TemperatureUnit.FAHRENHEIT -> "${(celsius * 9.0 / 5.0 + 32.0).roundToInt()}°F"
    }
}
