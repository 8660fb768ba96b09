/*
 * Combines a trip stream, the account's user stream, a chosen chart mode and a chosen trip point
 * into one loading, content or error state for the map details screen. The view model reads tripId
 * from saved state, keeps the two selections in its own state flows and hands all four sources to
 * a combining function that rebuilds the state whenever any of them emits. A trip failure becomes
 * an error carrying the error's message, or "Error" when there is none.
 */
package com.quanoria.android.apps.activitydetailsmap

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.tallelix.coreui.Display
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import errors.errorMessage
import javax.inject.Inject
import app.chart.chartData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.mapui.MapDetailsUi
import mapper.toMapRouteData
import loadstate.Failure
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import trip.TripWithData
import profile.UserProfile

@HiltViewModel
class ActivityDetailsMapViewModel @Inject constructor(
    tripsRepository: TripsRepository,
    preferences: PreferencesStore,
    accountRepository: AccountRepository,
    @JvmField val display: Display,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val chartMode: MutableStateFlow<ChartMode>
    private val tripPointId: MutableStateFlow<Long?>

    @JvmField
    val uiState: StateFlow<ActivityDetailsMapState>

    init {
        // A missing tripId makes checkNotNull throw IllegalStateException, so the view model
        // cannot be built without it.
        val tripId = checkNotNull(savedStateHandle.get<String>("tripId"))
        // True only when the app type is "boat".
        val isBoat = "altimeter" == "boat"
        // The starting chart mode depends on isBoat: speed over distance for boats, elevation over
        // distance otherwise.
        chartMode = MutableStateFlow(
            if (isBoat) ChartMode.SPEED_OVER_DISTANCE
            else ChartMode.ELEVATION_OVER_DISTANCE
        )
        // Null means no point is selected, so the map cursor stays null until tripPointIdSelected
        // is called.
        tripPointId = MutableStateFlow(null)

        // WhileSubscribed(5_000) keeps the upstream running for five seconds after the last
        // collector leaves, and collectors see the loading state until the first combined value
        // arrives.
        uiState = mapDetailsUiStateStream(
            tripsRepository.observeTrip(tripId),
            accountRepository.userFlow(),
            chartMode,
            tripPointId,
            preferences,
            isBoat
        )
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = ActivityDetailsMapLoading.instance
            )
    }

    fun chartModeSelected(chartMode: ChartMode) {
        // A MutableStateFlow drops a value equal to its current one, so picking the same mode
        // again does not rebuild the state.
        viewModelScope.launch { this@ActivityDetailsMapViewModel.chartMode.emit(chartMode) }
    }

    fun tripPointIdSelected(id: Long) {
        viewModelScope.launch { tripPointId.emit(id) }
    }
}

/**
 * combine waits until each source has emitted once; the two state flows emit at once, so the first
 * result waits on the trip and user streams.
 */
private fun mapDetailsUiStateStream(
    tripStream: Flow<LoadState<TripWithData>>,
    userStream: Flow<LoadState<UserProfile?>>,
    chartModeStream: Flow<ChartMode>,
    tripPointIdStream: Flow<Long?>,
    preferences: PreferencesStore,
    isBoat: Boolean
): Flow<ActivityDetailsMapState> = combine(
    tripStream, userStream, chartModeStream, tripPointIdStream
) { tripState, userState, chartMode, tripPointId ->
    when (tripState) {
        is Loading -> ActivityDetailsMapLoading.instance
        is Success -> {
            // Preferences are read on each recomputation, so a changed unit shows only when one of
            // the four streams emits again.
            val chartTimeMode = preferences.getChartTimeMode()
            val distanceUnit = preferences.getDistanceUnit()
            val elevationUnit = preferences.getElevationUnit()
            val speedUnit = preferences.getSpeedUnit()
            val additionalDistanceUnit =
                if (isBoat) preferences.getAdditionalDistanceUnit()
                else null
            val additionalSpeedUnit =
                if (isBoat) preferences.getAdditionalSpeedUnit()
                else null
            val route = tripState.data.toMapRouteData(true)
            // The first point whose id equals the selection gives a latitude to longitude pair; an
            // id that matches no point gives a null cursor.
            val tripCursor = tripState.data.tripPoints.find { tripPoint ->
                tripPoint.pointId == tripPointId
            }?.run { latitude to longitude }
            // The profile is passed only when the user stream is in Success; loading or failed
            // user data yields null and does not block the map.
            ActivityDetailsMapContent(
                MapDetailsUi(
                    route,
                    tripCursor,
                    chartData(tripState.data, chartMode, chartTimeMode),
                    elevationUnit,
                    distanceUnit,
                    speedUnit,
                    additionalDistanceUnit,
                    additionalSpeedUnit,
                ),
                (userState as? Success<*>)?.data as UserProfile?,
                isBoat
            )
        }

        is Failure -> ActivityDetailsMapError(tripState.error?.errorMessage() ?: "Error")
    }
}
