package com.quanoria.android.apps.progress.monthsummary

import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.Display
import trip.TripItem
import errors.describe
import loadstate.Failure
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import summary.MonthSummaryData
import timestamp.Timestamp
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import trip.Trip

internal suspend fun monthSummaryUiStateStream(
    monthTripsState: LoadState<List<Trip>>,
    month: YearMonth,
    display: Display,
    preferences: PreferencesStore,
): MonthSummaryState {
    // Loading and failure return early; a missing error description falls back to "Error".
    val monthTrips = when (monthTripsState) {
        is Loading ->
            return LoadingState
        is Success ->
            monthTripsState.value
        is Failure ->
            return ErrorState(monthTripsState.error?.describe() ?: "Error")
    }

    val distanceUnit = preferences.getDistanceUnit()
    val elevationUnit = preferences.getElevationUnit()
    val speedUnit = preferences.getSpeedUnit()
    // Month bounds in UTC; the end bound is the start of the last day plus one day
    val startTimestamp = Timestamp(month.atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC)).toEpochMillis()
    // For a 30-day month the end bound is the start plus 30 × 86,400,000 ms.
    val endTimestamp = TimeUnit.DAYS.toMillis(1) +
        Timestamp(month.atEndOfMonth().atStartOfDay().toInstant(ZoneOffset.UTC)).toEpochMillis()
    // Keeps trips starting strictly after the month's first millisecond and before the next month
    // begins.
    val monthTripsList = monthTrips.filter { it.startDate.time in (startTimestamp + 1) until endTimestamp }
    val activityDay: Map<Int, List<Trip>> = monthTripsList.groupBy {
        // Day of month is taken in the device's default time zone.
        Calendar.getInstance().apply { time = it.startDate }.get(Calendar.DAY_OF_MONTH)
    }

    // Results are read by index as distance, speed and elevation, so dataItemTypes needs at least
    // three entries in that order.
    val summaryItemMap: List<TripItem> = TripCardConstants.dataItemTypes.map {
        display.createSummaryItem(
            dataItemType = it,
            activeDays = activityDay.map { entry -> entry.value }.flatten(),
            distanceUnit = distanceUnit,
            speedUnit = speedUnit,
            elevationUnit = elevationUnit,
        )
    }

    return Content(
        data = MonthSummaryData(
            monthName = month.format(DateTimeFormatter.ofPattern("MMM uuuu")),
            dayCount = activityDay.size,
            distance = summaryItemMap[0],
            speed = summaryItemMap[1],
            elevation = summaryItemMap[2],
            activityTypes = activityDay.map { v -> v.value.map { it.activityType } }.flatten().distinct(),
        ),
    )
}
