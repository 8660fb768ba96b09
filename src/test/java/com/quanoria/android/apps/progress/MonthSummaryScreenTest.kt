/*
 * Stores two trips on two days of the current month through the StoredTrips repository, then
 * composes MonthSummaryView in a plain activity. The test waits until the DAYS label shows before
 * it looks for the count. The trips are written on IO while the test blocks, so they are in the
 * repository before the view model is made.
 */
package com.quanoria.android.apps.progress

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewKt
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.tallelix.coreui.UnitFormatter
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MonthSummaryScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds the repository and preferences used by the view model. tearDown closes it.
     */
    private val stored = StoredTrips(context)

    @After
    fun tearDown() = stored.close()

    @Test
    fun monthSummaryShowsTheDaysWithStoredTrips() {
        val month = YearMonth.now()
        // Noon local time on day d of the month, in the default zone, keeps each trip well inside
        // its day.
        val day = { d: Int -> Date.from(month.atDay(d).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()) }
        // runBlocking holds the test until both writes on IO are done.
        runBlocking {
            withContext(Dispatchers.IO) {
                stored.repository.addTrip(stored.trip("Morning run", ActivityType.RUNNING, day(1), 5000f), true)
                stored.repository.addTrip(stored.trip("Hike", ActivityType.HIKING, day(2), 8000f), true)
            }
        }
        val viewModel = MonthSummaryViewModel(stored.repository, stored.preferences, UnitFormatter(context), context)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MonthSummaryViewKt.MonthSummaryView(month, null, viewModel, currentComposer, 0, 2)
        }
        // The block settles composition and reports whether DAYS is shown. awaitMain is given it
        // as the condition to wait for.
        awaitMain {
            ComposeHost.settle()
            ComposeHost.rootOf(activity).findByText("DAYS") != null
        }
        // root.dump() is the failure message, so a missing "2" prints the composed tree.
        val root = ComposeHost.rootOf(activity)
        // Two days of the month have trips; the days card counts them.
        assertNotNull(root.dump(), root.findByText("2"))
    }
}
