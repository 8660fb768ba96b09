/*
 * Checks the week and month summary view models through their uiState, over trips written to the
 * StoredTrips repository. Each test stores its trips first, builds the view model, passes its
 * uiState to stored.keep, and waits with awaitMain for the content state before reading the data.
 * Two tests then change a selection and wait for the state to follow.
 */
package com.quanoria.android.apps.progress

import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.progress.monthsummary.Content
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel
import com.quanoria.android.apps.progress.weeksummary.ContentState
import com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.tallelix.coreui.UnitFormatter
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgressSummariesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stored = StoredTrips(context)
    private val display = UnitFormatter(context)

    @After
    fun tearDown() = stored.close()

    /**
     * Blocks the test thread until the trip is written on IO, so every trip is stored before a
     * view model reads.
     */
    private fun store(name: String, type: ActivityType, date: Date, meters: Float) = runBlocking {
        withContext(Dispatchers.IO) { stored.repository.addTrip(stored.trip(name, type, date, meters), true) }
    }

    /**
     * Subtracts calendar days from now in the default zone. Fourteen days back always lands
     * outside the current week.
     */
    private fun daysAgo(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.time

    @Test
    fun weekSummaryChartsThisWeeksDistanceOfTheShownTypes() {
        val now = Date()
        store("Ridge walk", ActivityType.HIKING, now, 850f)
        store("Commute", ActivityType.CYCLING, now, 4000f)
        // Two weeks back: outside this week.
        store("Old hike", ActivityType.HIKING, daysAgo(14), 9000f)
        val viewModel = WeekSummaryViewModel(stored.repository, stored.preferences, display)
        stored.keep(viewModel.uiState)
        awaitMain { viewModel.uiState.value is ContentState }
        val chart = (viewModel.uiState.value as ContentState).data.chartEntries
        // There are seven entries, and their y values add up to 850 + 4000 = 4850: both of today's
        // trips, but not the hike from 14 days back.
        assertEquals(7, chart.entries.size)
        assertEquals(4850f, chart.entries.sumOf { (it as app.chart.ChartEntry).point.y.toDouble() }.toFloat())

        // Hiding cycling leaves the walk alone in the chart.
        viewModel.onActivityTypeClick(ActivityType.CYCLING)
        // Waits until the y values sum to 850.0, the walk alone. A null or a non-content state at
        // any step just keeps it waiting.
        awaitMain {
            (viewModel.uiState.value as? ContentState)?.data?.chartEntries?.entries
                ?.sumOf { (it as app.chart.ChartEntry).point.y.toDouble() } == 850.0
        }
    }

    @Test
    fun weekSummaryAddsUpTheStoredClimbs() {
        // storeClimb suspends, so it runs inside runBlocking before the view model is made.
        runBlocking { stored.storeClimb("Ridge climb") }
        val viewModel = WeekSummaryViewModel(stored.repository, stored.preferences, display)
        stored.keep(viewModel.uiState)
        awaitMain { viewModel.uiState.value is ContentState }
        // single() fails unless exactly one row's label equals m0_2.z(DataItemType.ELEVATION_GAIN,
        // context).
        val gain = (viewModel.uiState.value as ContentState).data.trips
            .single { it.label == com.facebook.internal.m0_2.z(DataItemType.ELEVATION_GAIN, context) }
        // The stored uphill of the climb.
        assertEquals("600 m", gain.value + " " + gain.valueUnit)
    }

    @Test
    fun monthSummaryCountsTheDaysWithTripsOfTheSelectedMonth() {
        val month = YearMonth.now()
        val day = { d: Int -> Date.from(month.atDay(d).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant()) }
        // Two runs on day 2 and a hike on day 3 make three trips on two days, so dayCount is 2 and
        // the types are RUNNING and HIKING.
        store("Morning run", ActivityType.RUNNING, day(2), 5000f)
        store("Evening run", ActivityType.RUNNING, day(2), 3000f)
        store("Hike", ActivityType.HIKING, day(3), 8000f)
        val viewModel = MonthSummaryViewModel(stored.repository, stored.preferences, display, context)
        stored.keep(viewModel.uiState)
        awaitMain { viewModel.uiState.value is Content }
        val data = (viewModel.uiState.value as Content).data
        assertEquals(2, data.dayCount)
        assertEquals(setOf(ActivityType.RUNNING, ActivityType.HIKING), data.activityTypes.toSet())

        // The month before has none of them.
        viewModel.setSelectedYearMonth(month.minusMonths(1))
        // The as? cast lets a state that is not Content in between just be waited through.
        awaitMain { (viewModel.uiState.value as? Content)?.data?.dayCount == 0 }
    }
}
