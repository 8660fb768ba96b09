/*
 * Builds `ChartsViewModel` from a trip id in a `SavedStateHandle` over `StoredTrips`. `charts`
 * hands `uiState` to `stored.keep`, and each test then waits on the main thread for either content
 * or an error. A stored walk must chart one entry per point. An id that was never stored must end
 * in an error state.
 */
package com.quanoria.android.apps.activitydetailscharts

import com.quanoria.android.apps.history.signedOutAccount
import androidx.lifecycle.SavedStateHandle
import app.chart.ChartEntry
import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.tallelix.coreui.UnitFormatter
import java.util.Date
import java.util.UUID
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
class ChartsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stored = StoredTrips(context)

    /** Nobody signed in; the charts read no other account member. */
    private val account = signedOutAccount

    @After
    fun tearDown() = stored.close()

    /**
     * The id reaches the view model only through the saved state handle, as the navigation route
     * would pass it.
     */
    private fun charts(tripId: String): ChartsViewModel =
        ChartsViewModel(stored.repository, stored.preferences, account, UnitFormatter(context), context, SavedStateHandle(mapOf("tripId" to tripId)))
            .also { stored.keep(it.uiState) }

    @Test
    fun storedTripIsChartedPointByPoint() {
        val trip = stored.trip("Ridge walk", ActivityType.HIKING, Date(), 850f)
        runBlocking { withContext(Dispatchers.IO) { stored.repository.addTrip(trip, true) } }
        val viewModel = charts(trip.trip.id.toString())
        awaitMain { viewModel.uiState.value is ContentState }
        val data = (viewModel.uiState.value as ContentState).data
        // Elevation over distance: one entry per point, altitude over the distance covered.
        assertEquals(listOf(0f to 1200f, 850f to 1240f),
            data.elevationOverDistance.entries.map { (it as ChartEntry).point.let { p -> p.x to p.y } })
        // Speed over time also has one entry for each of the two points.
        assertEquals(2, data.speedOverTime.entries.size)
    }

    @Test
    fun aTripThatIsNotStoredShowsAnError() {
        // A random id is never stored, so loading must fail.
        val viewModel = charts(UUID.randomUUID().toString())
        awaitMain { viewModel.uiState.value is ErrorState }
        // The error's description is "NotFound", the same text the details screen shows for an
        // unknown trip.
        assertEquals("NotFound", (viewModel.uiState.value as ErrorState).description)
    }
}
