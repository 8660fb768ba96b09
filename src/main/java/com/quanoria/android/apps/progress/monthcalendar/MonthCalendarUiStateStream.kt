/*
 * Combines the trips' load state with the selected month to build the calendar UI state, and emits
 * again whenever either flow emits. Loading becomes LoadingState, and Failure2 becomes
 * CalendarError with the error's message or "Error". Success regroups the trips into month, then
 * day of month, then a list of activity types, and wraps that map with the selected month in
 * MonthCalendarData.
 */
package com.quanoria.android.apps.progress.monthcalendar

import calendardata.MonthCalendarData
import errors.errorMessage
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import loadstate.Failure2
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import trip.Trip

internal fun monthCalendarUiStateStream(
    trips: Flow<LoadState<List<Trip>>>,
    selectedYearMonth: Flow<YearMonth>,
): Flow<MonthCalendarUiState> = combine(trips, selectedYearMonth) { data, yearMonth ->
    when (data) {
        is Loading -> LoadingState.INSTANCE
        is Success -> {
            // Activity types of the trips, grouped by month and then by day of month.
            val calendarData = data.data.groupBy { trip ->
                val calendar = Calendar.getInstance().also {
                    // Calendar.getInstance() uses the default time zone, so the month and day are
                    // those of the trip date in the device's zone.
                    it.time = trip.date
                }
                // Calendar.MONTH counts from zero, hence the +1. The month is padded to two digits
                // and put in front of the year to fit "MMuuuu". For example, March 2024 gives 2,
                // then "03", then "032024", which parses to 2024-03.
                var value1 = "${calendar[Calendar.MONTH] + 1}"
                if (value1.toInt() < 10) {
                    value1 = "0$value1"
                }
                val value2 = "${calendar[Calendar.YEAR]}"
                YearMonth.parse(
                    "$value1$value2",
                    DateTimeFormatter.ofPattern("MMuuuu", Locale.ENGLISH),
                )
            }.mapValues { (_, entry) ->
                entry.groupBy { trip ->
                    Calendar.getInstance().also {
                        // Days are keyed by DAY_OF_MONTH (1 to 31), the same key the day cells use
                        // for their lookup. Within a day, activity types keep the trips' order.
                        it.time = trip.date
                    }[Calendar.DAY_OF_MONTH]
                }
            }.let { mapRaw ->
                mapRaw.mapValues { (_, value) ->
                    value.mapValues { (_, it) ->
                        it.map { ff -> ff.activityType }
                    }
                }
            }.let { ca -> MonthCalendarData(yearMonth, ca) }

            MonthCalendarContent(calendarData)
        }
        is Failure2 -> CalendarError(
            data.error?.errorMessage() ?: "Error",
        )
    }
}
