/*
 * Builds the month summary screen state by pairing the stream of all trips with the selected
 * month, then reducing them to a title, an active-day count, three summary items and the activity
 * types used. The view model holds the selected month and combines it with the repository flow. An
 * emission from either input re-runs monthSummaryUiStateStream, which filters trips to the month's
 * bounds, groups them by day and asks Display for the summary items. The resulting StateFlow reads
 * as loading until the first combined value arrives.
 */
package com.quanoria.android.apps.progress.monthsummary

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.Display
import errors.describe
import loadstate.Failure
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import monthdata.MonthSummaryData
import timestamp.Timestamp
import trip.Trip
import trip.TripItem
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MonthSummaryViewModel(
    tripsRepository: TripsRepository,
    preferences: PreferencesStore,
    display: Display,
    private val context: Context,
) : ViewModel() {

    /**
     * Starts at the month current at creation; because a StateFlow drops a value equal to the
     * current one, re-selecting the same month triggers no recomputation.
     */
    private val selectedYearMonth = MutableStateFlow(
        value = YearMonth.now(),
    )

    /**
     * Upstream collection starts with the first subscriber and stops five seconds after the last
     * one leaves.
     */
    @JvmField
    val uiState: StateFlow<MonthSummaryState> = combine(
        @Suppress("UNCHECKED_CAST")
        (tripsRepository.getAllTripsFlow() as Flow<LoadState<List<Trip>>>),
        selectedYearMonth,
    ) { monthTripsState, month ->
        monthSummaryUiStateStream(monthTripsState, month, display, preferences)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5_000,
        ),
        initialValue = LoadingState.INSTANCE,
    )

    fun setSelectedYearMonth(yearMonth: YearMonth) {
        // emit on a MutableStateFlow does not suspend, so the launch only moves the update into
        // viewModelScope; uiState changes afterwards, not before this returns.
        viewModelScope.launch {
            selectedYearMonth.emit(yearMonth)
        }
    }
}

internal suspend fun monthSummaryUiStateStream(
    monthTripsState: LoadState<List<Trip>>,
    month: YearMonth,
    display: Display,
    preferences: PreferencesStore,
): MonthSummaryState {
    // Loading and Failure return early; a Failure with no error falls back to the literal Error
    // message.
    val monthTrips = when (monthTripsState) {
        is Loading ->
            return LoadingState.INSTANCE
        is Success ->
            monthTripsState.value
        is Failure ->
            return ErrorState(monthTripsState.error?.describe() ?: "Error")
    }

    val distanceUnit = preferences.getDistanceUnit()
    val elevationUnit = preferences.getElevationUnit()
    val speedUnit = preferences.getSpeedUnit()
    // Month bounds in the device's default time zone; the end bound is the start of the next month
    val startTimestamp = Timestamp(month.atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant()).toEpochMillis()
    // The end bound is the first millisecond of the following month.
    val endTimestamp =
        Timestamp(month.plusMonths(1).atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant()).toEpochMillis()
    // Keeps trips starting at or after the month's first millisecond and before the next month
    // begins.
    val monthTripsList = monthTrips.filter { it.date.time in startTimestamp until endTimestamp }
    // Keys are day-of-month numbers read in the default time zone, so trips on the 3rd, the 3rd
    // and the 17th give two keys and a dayCount of 2.
    val activityDay: Map<Int, List<Trip>> = monthTripsList.groupBy {
        Calendar.getInstance().apply { time = it.date }.get(Calendar.DAY_OF_MONTH)
    }

    // Each monthProgress entry receives all of the month's trips, re-flattened from the day
    // groups; the three fixed indexes below require at least three entries.
    val summaryItemMap: List<TripItem> = TripCardConstants.tripCardData.monthProgress.map {
        display.createSummaryItem(
            it,
            ArrayList(activityDay.map { entry -> entry.value }.flatten()),
            distanceUnit,
            elevationUnit,
            speedUnit,
        )
    }

    // The title has a short month name followed by a four-digit year, and distinct keeps each
    // activity type's first occurrence in day-group order.
    return Content(
        MonthSummaryData(
            title = month.format(DateTimeFormatter.ofPattern("MMM uuuu")),
            dayCount = activityDay.size,
            firstSummary = summaryItemMap[0],
            secondSummary = summaryItemMap[1],
            thirdSummary = summaryItemMap[2],
            activityTypes = activityDay.map { v -> v.value.map { it.activityType } }.flatten().distinct(),
        ),
    )
}
