/*
 * Calls the forecast API for a point and maps the instant details of the first time-series entry
 * into a WeatherData result. The summary symbol comes from the nearest forecast period that is
 * present.
 */
package com.quanoria.android.apps.coreweathernetwork

import android.content.Context
import com.quanoria.android.apps.coreweatherbusiness.WeatherNetworkSource
import weather.WeatherData

/**
 * Reads the forecast for a point and keeps its first entry, the weather now. A failed request or
 * an empty series gives a failure.
 */
class WeatherNetworkDataSource(
    val api: WeatherApi,
    val context: Context,
) : WeatherNetworkSource {
    suspend fun fetchWeather(latitude: Double, longitude: Double): Result<WeatherData?> {
        val response = api.getForecast(latitude, longitude)
        // A non-2xx status becomes a failure carrying its code, for example "HTTP 503".
        if (!response.isSuccessful) return Result.failure(IllegalStateException("HTTP ${response.code()}"))
        // A missing body, missing properties, a missing series or an empty series all end in the
        // same "no forecast" failure.
        val now = response.body()?.properties?.timeSeries?.firstOrNull()
            ?: return Result.failure(IllegalStateException("no forecast"))
        val details = now.data.instant.details
        // The 1-hour period is preferred, then the 6-hour, then the 12-hour one. With none
        // present, the summary is null while the other fields are still filled.
        val next = now.data.next1Hour ?: now.data.next6Hours ?: now.data.next12Hours
        return Result.success(
            WeatherData(
                latitude = latitude,
                longitude = longitude,
                temperature = details.airTemperature.toDouble(),
                pressure = details.airPressureAtSeaLevel,
                windSpeed = details.windSpeed,
                windDirection = details.windFromDirection,
                cloudiness = details.cloudAreaFraction,
                humidity = details.relativeHumidity,
                summary = next?.summary?.symbolCode,
            )
        )
    }
}
