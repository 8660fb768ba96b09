/*
 * Turns location updates and the temperature-unit preference into a StateFlow of weather for
 * display. combine reruns its block whenever either source emits and calls getWeather with the
 * latest coordinates. A failed result maps to null; a successful one maps to a WeatherUI holding
 * the result of displayTemperature and a cloudiness percentage.
 */
package com.quanoria.android.apps.main

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.coreweatherbusiness.WeatherProvider
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.tallelix.coreui.Display
import app.model.WeatherUI

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class WeatherViewModel(
    val weatherRepository: WeatherProvider, locationRepository: LocationRepository,
    preferences: PreferencesStore, val display: Display, val context: Context
) :
    ViewModel() {
    /**
     * The flow starts as null and becomes null again after any failed fetch. Under
     * WhileSubscribed(5000L), the upstream keeps running for 5 seconds after the last collector
     * leaves.
     */
    val weatherData: StateFlow<WeatherUI?>

    init {
        // Reload the weather whenever the location or the temperature unit changes
        weatherData = (locationRepository as LocationRepositoryImpl).locationFlow.combine(
            (preferences as TrackerPreferencesDataSource).temperatureUnitFlow(),
        ) { location, unit ->
            (weatherRepository as WeatherRepositoryImpl).getWeather(location.latitude, location.longitude).getOrNull()
                ?.let {
                    // Cloudiness is truncated, not rounded, and a missing value counts as 0, so
                    // 57.8 shows as "57%". The third argument is always null.
                    WeatherUI(
                        displayTemperature(display, context, it.temperature, unit),
                        (it.cloudiness ?: 0f).toInt().toString() + "%",
                        null,
                    )
                }
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000L), null
        )
    }
}
