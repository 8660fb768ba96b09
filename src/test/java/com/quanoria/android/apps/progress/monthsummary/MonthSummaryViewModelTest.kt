/*
 * Calls monthSummaryUiStateStream directly with one trip in a Success list, under a changed
 * default time zone, to test where the month begins. The default zone is saved when the test
 * instance is made and restored in tearDown, so later tests run in their usual zone.
 */
package com.quanoria.android.apps.progress.monthsummary

import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.tallelix.coreui.UnitFormatter
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import loadstate.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MonthSummaryViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stored = StoredTrips(context)
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        stored.close()
    }

    /** A trip that starts as the month starts on the phone's clock (UTC+1) counts in that month. */
    @Test
    fun aTripFromTheMonthsFirstLocalMillisecondCountsInThatMonth() {
        // Set before start is computed, so ZoneId.systemDefault() below returns this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val month = YearMonth.of(2024, 3)
        // Local midnight at the start of the month's first day. At UTC+1 this instant is 23:00 UTC
        // on the day before, in the previous month, so counting by UTC would miss it.
        val start = Date.from(month.atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant())
        val trip = stored.trip("Night walk", ActivityType.WALKING, start, 1000f).trip
        val state = runBlocking { monthSummaryUiStateStream(Success(listOf(trip)), month, UnitFormatter(context), stored.preferences) }
        // A dayCount of 1 means the trip's local day was counted in the selected month.
        assertEquals(1, (state as Content).data.dayCount)
    }
}
