/*
 * Converts barometric pressure between sea level and a given elevation, and pressure back to
 * elevation, using a 0.0065 K per metre lapse rate and power 5.257, plus hPa to inHg.
 */
package com.quanoria.android.apps.webcam.coremodel.utils

import kotlin.math.pow

object ConvertUtils {
    fun pressureAtSeaLevelToGroundLevelPressure(
        seaLevelPressure: Double,
        elevation: Double,
        temperatureInC: Double
    ): Double {
        val T0 = temperatureInC + 273.15  // Convert temperature to Kelvin
        val exponent = 0.0065 * elevation / (T0 + 0.0065 * elevation)
        return seaLevelPressure * (1 - exponent).pow(5.257)
    }

    fun pressureAtGroundLevelToSeaLevelPressure(
        groundLevelPressure: Double,
        elevation: Double,
        temperatureInC: Double
    ): Double {
        val T0 = temperatureInC + 273.15  // Convert temperature to Kelvin
        val exponent = 0.0065 * elevation / (T0 + 0.0065 * elevation)
        // The negative power inverts the function above, so the two round-trip for the same
        // elevation and temperature.
        return groundLevelPressure * (1 - exponent).pow(-5.257)
    }

    fun pressureToElevation(
        pressure: Double,
        seaLevelPressure: Double,
        temperatureInC: Double
    ): Double {
        val T0 = temperatureInC + 273.15  // Convert temperature to Kelvin
        // Equals 1/5.257, the inverse of the power used above.
        val exponent = 0.19022256039566293

        return T0 * ((seaLevelPressure / pressure).pow(exponent) - 1) / 0.0065
    }

    fun hPaToInHg(hPa: Float) = 0.02952998f * hPa

}
