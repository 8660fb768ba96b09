/*
 * Serves weather data from a single in-memory cache and refreshes it from the network source when
 * it is missing or no longer valid. peekWeather answers at once from the cache and starts a
 * background refresh on the repository's own scope, while getWeather suspends and fetches
 * directly. Both use fetchWeather, which retries the network call and stores each success in
 * cachedWeather, weatherFlow and lastFetchTime. Whether the cache is valid depends on criteria,
 * which limits both distance and age. The flags refreshing and fetching keep a second refresh or
 * fetch from starting while one is running.
 */
package com.quanoria.android.apps.coreweatherbusiness

import android.location.Location

import androidx.compose.ui.text.font.k_2

import com.facebook.appevents.i_2
import com.facebook.appevents.l_2
import com.quanoria.android.apps.coreweathernetwork.WeatherNetworkDataSource
import com.quanoria.android.apps.webcam.coremodel.WeatherCriteria
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import java.io.IOException

import java.util.Date
import java.util.concurrent.CancellationException

import kotlin.Pair
import kotlin.Result
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher

import logging.Logger

import weather.WeatherData

class WeatherRepositoryImpl(
    private val networkSource: WeatherNetworkSource,
    dispatcher: CoroutineDispatcher
) : WeatherProvider {

    /**
     * Scope used by peekWeather to launch background refreshes, built on the injected dispatcher.
     */
    private val scope = l_2.b(dispatcher.plus(i_2.d()).plus(k_2(7)))

    /**
     * Each null threshold turns off its check in isWeatherValid, so with both null any cached
     * weather counts as valid.
     */
    var criteria: WeatherCriteria = WeatherCriteria.default()

    // ================ Cache  ================

    val weatherFlow: MutableStateFlow<WeatherData?> = MutableStateFlow(null)
    /**
     * Written only when a fetch succeeds and never cleared, so a failed refresh leaves the last
     * good value in place.
     */
    private var cachedWeather: WeatherData? = null

    /**
     * Null until the first successful fetch, which makes isWeatherValid treat the age as the whole
     * epoch time in milliseconds.
     */
    private var lastFetchTime: Date? = null
    /**
     * Set only by peekWeather, so that repeated peeks start at most one background refresh at a
     * time.
     */
    private var refreshing: Boolean = false
    /**
     * Set while fetchWeather runs its retry loop, so an overlapping call returns success(null) at
     * once instead of fetching again.
     */
    private var fetching: Boolean = false

    /**
     * Returns (cached, true) when the cache is valid, (cached, false) when it is stale, and null
     * when nothing is cached. In the last two cases it also starts a refresh unless one is already
     * running.
     */
    override fun peekWeather(latitude: Double, longitude: Double): Pair<WeatherData?, Boolean>? {
        val cached = cachedWeather
        if (cached != null) {
            val valid = isWeatherValid(cached, latitude, longitude)
            if (valid) {
                return Pair(cached, true)
            } else {
                if (!refreshing) {
                    refreshing = true
                    scope.launch {
                        try {
                            fetchWeather(latitude, longitude)
                        } catch (ex: Exception) {
                            // A failed refresh keeps the cached weather
                        }
                        // Cleared after the refresh ends, whether it succeeded or threw, so a
                        // later peek can try again.
                        refreshing = false
                    }
                }
                return Pair(cached, false)
            }
        } else {
            if (!refreshing) {
                refreshing = true
                scope.launch {
                    try {
                        fetchWeather(latitude, longitude)
                    } catch (ex: Exception) {
                        // A failed refresh keeps the cached weather
                    }
                    refreshing = false
                }
            }
            return null
        }
    }

    /**
     * Unlike peekWeather, this suspends until a fetch finishes whenever the cache is missing or
     * invalid.
     */
    suspend fun getWeather(latitude: Double, longitude: Double): Result<WeatherData?> {
        Logger.debug("getWeatherFlow", "getWeather 1")
        try {
            val cached = cachedWeather
            return if (cached != null && isWeatherValid(cached, latitude, longitude)) {
                Logger.debug("getWeatherFlow", "================= WEATHER conditions are valid")
                Result.success(cached)
            } else {
                fetchWeather(latitude, longitude)
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop, instead of being turned into a
            // null result.
            throw ex
        } catch (ex: Exception) {
            // Any other error comes back as a success holding null, not as a failure.
            return Result.success(null)
        }
    }

    suspend fun fetchWeather(latitude: Double, longitude: Double): Result<WeatherData?> {
        // When this check returns false, the call fails with an IOException before any network
        // attempt and without touching the fetching flag.
        val isConnected = androidx.room.c_2.j((networkSource as WeatherNetworkDataSource).context)
        if (!isConnected) {
            return Result.failure(IOException(Failure.NetworkConnection.toString()))
        }
        var success = false
        var retryCount = 0
        val maxRetries = 8
        var weatherResult: Result<WeatherData?> = Result.success(null)

        if (fetching) {
            return Result.success(null)
        }
        Logger.debug(this::class.java.name, "=================WEATHER FETCH WEATHER FROM NETWORKKK33")
        fetching = true


        // Up to 8 attempts. A result that fails or holds null counts as a failed attempt, just
        // like a thrown exception.
        while (!success && retryCount < maxRetries) {
            try {
                val result = (networkSource as WeatherNetworkDataSource).fetchWeather(latitude, longitude)

                // Check if the call was successful and the weather data is not null
                if (result.isSuccess && result.getOrNull() != null) {
                    Logger.debug(this::class.java.name, "=================WEATHER FETCH WEATHER FROM NETWORK SUCCESS")
                    success = true
                    weatherResult = result
                    cachedWeather = result.getOrNull()
                    weatherFlow.emit(result.getOrNull())
                    lastFetchTime = Date()
                    Logger.debug(this::class.java.name, "=================WEATHER got weather data")
                } else {
                    Logger.debug(this::class.java.name, "=================WEATHER FETCH WEATHER FROM NETWORK FAIL")
                    retryCount++
                }
            } catch (e: CancellationException) {
                Logger.debug(this::class.java.name, "=================WEATHER FETCH WEATHER FROM NETWORK CANCELLATION ERROR ${e.localizedMessage}")
                fetching = false

                // Re-throw CancellationException to ensure it is not swallowed
                throw e
            } catch (e: Exception) {
                Logger.debug(this::class.java.name, "=================WEATHER FETCH WEATHER FROM NETWORK ERROR ${e.localizedMessage}")
                retryCount++
            }
            // The wait also runs after the eighth failure, so a full failure takes 8 attempts and
            // about 16 seconds of delay.
            if (!success) {
                try {
                    delay(2.toDuration(DurationUnit.SECONDS))
                } catch (e: CancellationException) {
                    fetching = false
                    throw e
                }
            }
        }

        fetching = false
        if (success) {
            return weatherResult
        } else {
            // When every retry fails, the caller gets success(null) rather than a failure.
            return Result.success(null)
        }
    }

    private fun isWeatherValid(weather: WeatherData, latitude: Double, longitude: Double): Boolean {
        val now = System.currentTimeMillis()
        criteria.displacement?.let { displacementMeters ->
            val results = FloatArray(1)

            Location.distanceBetween(
                weather.latitude, weather.longitude,
                latitude, longitude,
                results
            )

            // Example: with a displacement of 500 m, a request 620 m from the cached coordinates
            // gives false.
            if (results.first() >= displacementMeters) {
                return false  // Weather is too far
            }
        }
        criteria.time?.let { maxAge ->
            val timeSinceLastUpdate = now - (lastFetchTime?.time ?: 0)
            // The gap is in milliseconds. Example: with a time of 600000, weather fetched 700000
            // ms ago is treated as too old.
            if (timeSinceLastUpdate >= maxAge) {
                return false  // Weather is too old
            }
        }
        return true
    }
}
