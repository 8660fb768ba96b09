/*
 * Builds the week summary screen's state by combining the trips since the start of the current
 * week with a visibility map keyed by activity type. The combined values become summary cards and
 * a chart of distance per day. Tapping a type flips its entry in the map, which makes combine
 * recompute the summary from the latest trips.
 */
package com.quanoria.android.apps.progress.weeksummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uitrip.TripCardConstants.activityTypes
import com.tallelix.coreui.Display
import dates.startOfWeek
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chart.ChartData
import app.chart.ChartEntryByDistance
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.model.ChartEntryType
import com.quanoria.android.apps.uitrip.TripCardConstants
import errors.errorMessage
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import loadstate.Failure
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import loadstate.mapResult
import summary.WeekSummaryData
import trip.Trip

class WeekSummaryViewModel(
    val tripsRepository: TripsRepository,
    val preferences: PreferencesStore,
    @JvmField val display: Display,
) : ViewModel() {

    /**
     * Every type from activityTypes starts as true, so all trips count until a type is tapped.
     */
    private val activityVisibility =
        MutableStateFlow(
            activityTypes
                .associateWith { true }
        )

    /**
     * Holds LoadingState until the first combined value arrives. It keeps collecting the upstream
     * flows for 5000 ms after the last subscriber leaves, so a subscriber that returns within that
     * time gets the current value without a restart.
     */
    @JvmField
    val uiState =
        combine(
            tripsOfWeek(tripsRepository, startOfWeek(Date())),
            activityVisibility,
            weekSummaryUiStateStream(display = display, preferences = preferences)
        )
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = LoadingState.INSTANCE
            )

    fun onActivityTypeClick(activityType: ActivityType) {
        viewModelScope.launch {
            val visibility = activityVisibility.value.toMutableMap()
            // A type missing from the map counts as shown, so its first tap sets it to false; this
            // matches the default used when filtering trips.
            visibility[activityType] = !(visibility[activityType] ?: true)
            // The copy with one flipped value is never equal to the current map, so the StateFlow
            // publishes every tap.
            activityVisibility.emit(visibility)
        }
    }
}

/** The stored trips that started at or after [weekStart]. */
@Suppress("UNCHECKED_CAST")
internal fun tripsOfWeek(tripsRepository: TripsRepository, weekStart: Date): Flow<LoadState<List<Trip>>> =
    (tripsRepository.getAllTripsFlow() as Flow<LoadState<List<Trip>>>).map { state ->
        state.mapResult { trips -> trips.filter { !it.date.before(weekStart) } }
    }

/**
 * Turns the week's trips and the shown activity types into the summary: the week cards summed
 * over the shown trips, and a chart of the distance covered on each day of the week (x 1 is the
 * locale's first day of the week).
 */
internal fun weekSummaryUiStateStream(
    display: Display,
    preferences: PreferencesStore,
): suspend (LoadState<List<Trip>>, Map<ActivityType, Boolean>) -> WeekSummaryState = { tripsState, visibility ->
    when (tripsState) {
        is Loading -> LoadingState.INSTANCE
        is Failure -> ErrorState(tripsState.error?.errorMessage() ?: "Error")
        is Success -> {
            val distanceUnit = preferences.getDistanceUnit()
            val elevationUnit = preferences.getElevationUnit()
            val speedUnit = preferences.getSpeedUnit()
            val shown = tripsState.data.filter { visibility[it.activityType] ?: true }
            val items = TripCardConstants.tripCardData.weekProgress.map {
                // Each weekProgress entry yields one summary item, and each gets its own ArrayList
                // copy of the shown trips.
                display.createSummaryItem(it, ArrayList(shown), distanceUnit, elevationUnit, speedUnit)
            }
            val firstDay = Calendar.getInstance().firstDayOfWeek
            // Maps Calendar's DAY_OF_WEEK (Sunday 1 to Saturday 7) to a position counted from the
            // locale's first day. With Monday (2) first, Monday gives (2-2+7)%7+1 = 1 and Sunday
            // gives (1-2+7)%7+1 = 7. The +7 keeps the remainder non-negative.
            val byDay = shown.groupBy {
                val day = Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_WEEK)
                (day - firstDay + 7) % 7 + 1
            }
            // Always builds seven entries, and a day with no shown trips gets distance 0.
            // Distances are summed as Double and then narrowed to Float.
            val entries = (1..7).map { day ->
                ChartEntryByDistance(day.toLong(), byDay[day].orEmpty().sumOf { it.totalDistance.toDouble() }.toFloat(), ChartEntryType.DISTANCE, day.toFloat())
            }
            ContentState(
                WeekSummaryData(
                    items,
                    ChartData(ChartTimeMode.REAL_TIME, ChartMode.DISTANCE_OVER_DAYS, entries),
                    elevationUnit,
                    distanceUnit,
                    speedUnit,
                    visibility,
                )
            )
        }
    }
}
