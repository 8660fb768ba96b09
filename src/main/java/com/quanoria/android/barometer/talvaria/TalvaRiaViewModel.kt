/*
 * Builds the screen state for one log entry from saved navigation arguments. It picks one of three
 * flows: an existing log of the current trip, a new editable log of the current trip, or a log
 * that is not ongoing. Each flow combines its source data with the unit preferences from logUnits,
 * and the result is held as a StateFlow that starts at null. The editing methods push changes into
 * mutable flows that only the new-log flow reads.
 */
package com.quanoria.android.barometer.talvaria

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.weather.binding.TalvaRiaRepository
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.coreweatherbusiness.WeatherProvider
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.DispatchFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.IndexedFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.barometer.talvaria.model.TalvaRiaUI
import com.tallelix.coreui.Alerter
import com.tallelix.coreui.Display
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TalvaRiaViewModel(
    val tripFlowRepository: TripFlowRepository,
    tripsRepository: TripsRepository,
    preferences: PreferencesStore,
    accountRepository: AccountMarker,
    locationRepository: LocationRepository,
    weatherRepository: WeatherProvider,
    barometerRepository: TalvaRiaRepository,
    val alerter: Alerter,
    display: Display,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * These are editable inputs that feed only the new-log flow.
     */
    internal val notes = MutableStateFlow("")
    /**
     * The engine state and elapsed time start from the repository's values at construction.
     */
    internal val engineOn = MutableStateFlow(tripFlowRepository.engineState.value.on)
    internal val elapsedTime = MutableStateFlow(tripFlowRepository.engineState.value.time)
    internal val fuelNotes = MutableStateFlow("")

    /**
     * The state is built once per view model, so the arguments, location and weather are read only
     * at construction. The value is null until the chosen flow emits, and the upstream stays
     * active for five seconds after the last subscriber leaves. The cast assumes that every branch
     * emits TalvaRiaUI values.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<TalvaRiaUI?> = run {

        val logId: String? = savedStateHandle.get("logId")
        val tripId: String? = savedStateHandle.get("tripId")
        // If the flag is missing, checkNotNull throws IllegalStateException, so navigation must
        // supply it.
        val logIsOngoing: Boolean = checkNotNull(savedStateHandle.get<Boolean>("logIsOngoingId"))
        // "-" marks a log that has not been saved yet
        val boatId = if (logId == "-") UUID.randomUUID() else UUID.fromString(logId)
        val newBoat = Date()
        val newLog = logId == "-"
        // Both "-" and an absent id give null. A log that is not ongoing then throws at the !!
        // below, so that case needs a real trip id.
        val tripUuid = if (tripId == "-" || tripId == null) null else UUID.fromString(tripId)
        val currentHeading = locationRepository.currentLocation()?.heading
        val currentLocation = locationRepository.currentLocation()
        // Without a location there is no weather. Otherwise the first part of the peeked result is
        // used.
        val weather =
            if (currentLocation != null) weatherRepository.peekWeather(
                currentLocation.latitude,
                currentLocation.longitude
            )?.first else null
        when (logIsOngoing) {
            true -> {
                val trip = tripFlowRepository.currentTrip

                if (trip == null) {
                    // An ongoing log cannot be shown without a current trip, so construction
                    // throws here.
                    throw IllegalArgumentException()
                } else if (!newLog) {
                    CurrentTripTalvaRiaFlow(
                        arrayOf<Flow<*>>(
                            *logUnits(preferences),
                        ),
                        trip, context, display, newLog, boatId,
                    )
                } else {
                    // A new log gets the four editable flows ahead of the unit flows, along with
                    // the random id and the creation time from above.
                    ModeMappedFlow(
                        TalvaRiaEditFlow(
                            arrayOf<Flow<*>>(
                                notes,
                                engineOn,
                                elapsedTime,
                                fuelNotes,

                                *logUnits(preferences),
                            ),
                            context, display, boatId, newBoat, trip, currentHeading, weather,
                        ),
                        7,
                    )
                }
            }

            false -> ModeMappedFlow(
                HistoricTalvaRiaFlow(
                    arrayOf<Flow<*>>(
                        tripsRepository.observeTrip(tripUuid!!.toString()),
                        *logUnits(preferences),
                    ),
                    boatId, context, display,
                ),
                7,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null) as StateFlow<TalvaRiaUI?>

    fun setEngineOn(isOn: Boolean) {
        viewModelScope.launch {
            // Repeating the current value does nothing, so the timer is not reset and the
            // repository is not updated twice.
            if (engineOn.value == isOn) return@launch
            engineOn.emit(isOn)
            // Switching the engine either way restarts the elapsed time at zero, before the
            // repository is told.
            elapsedTime.emit(0)
            tripFlowRepository.updateEngineStatus(isOn)
        }
    }

    fun onNotesChanged(notes: String) {
        viewModelScope.launch {
            // The qualifier is needed because the parameter shadows the notes property.
            this@TalvaRiaViewModel.notes.emit(notes)
        }
    }

    fun onFuelNotesChanged(notes: String) {
        viewModelScope.launch {
            fuelNotes.emit(notes)
        }
    }

}

/**
 * The units a log is shown in, in the order the log flows read them: distance, temperature,
 * pressure, speed and coordinates format (the boat's distance and speed units).
 */
private fun logUnits(preferences: PreferencesStore): Array<Flow<*>> {
    // The store must be a TrackerPreferencesDataSource, or the cast throws. All five collectors
    // share this one data flow and differ only in index and collector type.
    val data = (preferences as TrackerPreferencesDataSource).dataStore.data
    return arrayOf(
        IndexedFlowCollector(data, 27),
        DispatchFlowCollector(data, 23),
        DispatchFlowCollector(data, 18),
        IndexedFlowCollector(data, 28),
        IndexedFlowCollector(data, 3),
    )
}
