/*
 * Describes one position record with a UUID id, timestamp, coordinates, notes, elapsed time and
 * elapsed distance.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import json.JsonName
import java.util.UUID

/**
 * Engine status is a required nested object, while heading and weather data are nullable.
 */
@Keep
data class TalvaRiaApi(@JsonName("id") val id: UUID, @JsonName("timestamp") val timestamp: Long, @JsonName("latitude") val latitude: Double, @JsonName("longitude") val longitude: Double, @JsonName("notes") val notes: String, @JsonName("heading") val heading: Float?, @JsonName("elapsed_time") val elapsedTime: Long, @JsonName("elapsed_distance") val elapsedDistance: Float, @JsonName("engine_status") val engineStatus: BoatEngineStatusApi, @JsonName("weather_data") val weather: TalvaRiaWeatherApi?)
