package com.quanoria.android.barometer.talvaria

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.barometer.talvaria.model.TalvaRiaUI
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.UUID

class BoatLogsListViewModel(
    tripFlowRepository: TripFlowRepository,
    tripsRepository: TripsRepository,
    val display: Display,
    val context: Context?,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Navigation argument. It holds either a trip UUID or "-".
     */
    private val tripId: String? = savedStateHandle["tripId"]

    // "-" selects the trip that is currently being recorded
    private val tripIdOrNull: String? = if (tripId == "-") null else tripId

    /**
     * A stored trip id must parse as a UUID or UUID.fromString throws. Only the current trip's
     * list is reversed. A missing trip gives an empty list. WhileSubscribed(5000) keeps upstream
     * collection alive for five seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<List<TalvaRiaUI>> = (tripIdOrNull?.let { id ->
        tripsRepository.observeTrip(UUID.fromString(id).toString())
            .map { trip ->
                trip?.boatLogs?.toBoatLogsListUI(
                    distanceUnit = trip.trip.navigationDistanceUnit,
                    temperatureUnit = trip.trip.navigationTemperatureUnit,
                    speedUnit = trip.trip.navigationSpeedUnit,
                    pressureUnit = trip.trip.navigationPressureUnit,
                    coordinatesDisplayFormat = trip.trip.coordinatesFormat,
                    display = display,
                    isCurrent = false
                ) ?: emptyList()
            }
    } ?: tripFlowRepository.getTripFlow().map { trip ->
        trip?.boatLogs?.toBoatLogsListUI(
            distanceUnit = trip.trip.navigationDistanceUnit,
            temperatureUnit = trip.trip.navigationTemperatureUnit,
            speedUnit = trip.trip.navigationSpeedUnit,
            pressureUnit = trip.trip.navigationPressureUnit,
            coordinatesDisplayFormat = trip.trip.coordinatesFormat,
            display = display,
            isCurrent = true
        )?.reversed() ?: emptyList()
    })
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()
        )
    /**
     * Checks tripId, not tripIdOrNull, so "-" also observes engineState. With no argument the flow
     * stays null.
     */
    val currentTrip = tripId?.let {
        tripFlowRepository.engineState.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), null
        )
    } ?: MutableStateFlow(null)
}
