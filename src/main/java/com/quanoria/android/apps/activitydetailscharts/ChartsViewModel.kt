/*
 * Builds the chart screen state for one trip by combining the trip load result, the user flow and
 * a preferences value used as the chart time mode. A successful trip becomes four charts,
 * elevation and speed each over distance and over time, plus unit settings, wrapped in
 * ContentState. Loading maps to LoadingState, and failure maps to ErrorState with the fallback
 * text "Error".
 */
package com.quanoria.android.apps.activitydetailscharts

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.charts.ChartsUI
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.IndexedFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.tallelix.coreui.Display
import app.chart.chartData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import loadstate.Failure
import profile.UserProfile
import loadstate.Loading
import loadstate.Success
import errors.errorMessage

class ChartsViewModel(
    tripsRepository: TripsRepository,
    preferences: PreferencesStore,
    accountRepository: AccountMarker,
    @JvmField val display: Display,
    val context: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Shared in viewModelScope, starting as LoadingState. Upstream collection survives five
     * seconds after the last collector leaves, so a brief unsubscribe such as a rotation does not
     * restart it.
     */
    @JvmField
    val uiState: StateFlow<ChartsState>

    init {
        // Throws IllegalStateException during construction if the saved state has no tripId entry.
        val tripId = checkNotNull(savedStateHandle.get<String>("tripId"))
        // Compares this build's application type with the boat app.
        val isBoat = "altimeter" == ApplicationType.BOAT.value

        // combine emits only after all three sources have produced a value, and then again
        // whenever any of them emits.
        uiState = combine(
            tripsRepository.observeTrip(tripId),
            accountRepository.userFlow(),
            // Chart time mode preference.
            IndexedFlowCollector((preferences as TrackerPreferencesDataSource).dataStore.data, 1)
        ) { result, user, mode ->
            when (result) {
                is Loading -> LoadingState.INSTANCE
                is Success -> {
                    val data = result.data
                    // Units are fetched by direct calls on each recomputation rather than combined
                    // as sources.
                    val distanceUnit = preferences.distanceUnit()
                    val elevationUnit = preferences.elevationUnit()
                    val speedUnit = preferences.speedUnit()
                    // The additional units are looked up only when isBoat is true; otherwise
                    // ChartsUI receives null for both.
                    val additionalSpeedUnit = if (isBoat) preferences.additionalSpeedUnit() else null
                    val additionalDistanceUnit = if (isBoat) preferences.additionalDistanceUnit() else null

                    val elevationOverDistance =
                        chartData(data, ChartMode.ELEVATION_OVER_DISTANCE, mode as ChartTimeMode)
                    val elevationOverTime =
                        chartData(data, ChartMode.ELEVATION_OVER_TIME, mode as ChartTimeMode)
                    val speedOverDistance =
                        chartData(data, ChartMode.SPEED_OVER_DISTANCE, mode as ChartTimeMode)
                    val speedOverTime =
                        chartData(data, ChartMode.SPEED_OVER_TIME, mode as ChartTimeMode)

                    val ui = ChartsUI(
                        elevationOverDistance,
                        elevationOverTime,
                        speedOverDistance,
                        speedOverTime,
                        distanceUnit,
                        elevationUnit,
                        speedUnit,
                        additionalDistanceUnit,
                        additionalSpeedUnit,
                    )


                    // The profile is taken only when the user flow reports Success, otherwise
                    // null; the third argument is true exactly when isBoat is false.
                    ContentState(
                        ui,
                        if (user is Success<*>) user.data as UserProfile? else null,
                        !isBoat
                    )
                }

                is Failure -> ErrorState(
                    result.error?.errorMessage() ?: "Error"
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = LoadingState.INSTANCE
        )
    }
}
