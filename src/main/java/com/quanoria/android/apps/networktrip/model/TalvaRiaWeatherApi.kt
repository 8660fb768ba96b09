/*
 * Holds weather readings in which only temperature is required.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import json.JsonName

/**
 * Wind speed, wind direction, cloudiness, humidity and pressure are nullable, so any may be
 * absent.
 */
@Keep
data class TalvaRiaWeatherApi(@JsonName("temperature") val temperature: Float, @JsonName("wind_speed") val windSpeed: Float?, @JsonName("wind_direction") val windDirection: Float?, @JsonName("cloudiness") val cloudiness: Float?, @JsonName("humidity") val humidity: Float?, @JsonName("pressure") val pressure: Float?)
