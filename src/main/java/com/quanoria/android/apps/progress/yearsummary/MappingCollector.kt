/*
 * Each load state of the trips that is emitted in becomes exactly one YearSummaryState sent
 * downstream. Loading maps to the shared loading instance, a failure maps to an error carrying a
 * message, and success maps to a summary built from the trips.
 */
package com.quanoria.android.apps.progress.yearsummary

import com.tallelix.coreui.Display
import errors.errorMessage
import java.time.Month
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import loadstate.LoadState
import summary.YearSummaryData
import summary.YearSummaryRow
import trip.Trip

/**
 * Turns the stored trips into the year summary: one row per month of the current year with the
 * time spent in activities, its bar filled relative to the busiest month.
 */
class MappingCollector(
    private val downstream: FlowCollector<YearSummaryState>,
    private val display: Display,
) : FlowCollector<LoadState<List<Trip>>> {
    override suspend fun emit(value: LoadState<List<Trip>>) {
        // A failure whose error is null, or whose message comes back null, shows the text Error
        // instead.
        downstream.emit(
            when (value) {
                is LoadState.Loading -> YearSummaryLoading.INSTANCE
                is LoadState.Failure -> YearSummaryError(value.error?.errorMessage() ?: "Error")
                is LoadState.Success -> YearSummaryContent(summary(value.data))
            }
        )
    }

    private fun summary(trips: List<Trip>): YearSummaryData {
        // The year is read from the default calendar on each emit, so the rows follow the year
        // that is current at that moment.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val byMonth = LongArray(12)
        trips.forEach { trip ->
            val date = Calendar.getInstance().apply { time = trip.date }
            // Calendar.MONTH counts from 0, which lines up with Month.ordinal below. Trips dated
            // in other years are skipped.
            if (date.get(Calendar.YEAR) == year) byMonth[date.get(Calendar.MONTH)] += trip.timeElapsed
        }
        // Using 1 when every month is 0 keeps the division finite, so an empty year gives every
        // bar 0. As an example, totals of 120 and 60 give bars of 1.0 and 0.5.
        val busiest = byMonth.maxOrNull()?.takeIf { it > 0 } ?: 1L
        val rows = Month.values().map { month ->
            val time = byMonth[month.ordinal]
            YearSummaryRow(
                month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                display.formatHoursMinutes(time),
                time.toFloat() / busiest,
            )
        }
        return YearSummaryData(year.toString(), rows)
    }
}
