/*
 * Drives the park resorts list through its navigation graph in a Robolectric activity, over two
 * parks written to an in-memory Room database. The network source always answers with an
 * ErrorResult, so the repository's list comes from the local data source that open() fills. open()
 * saves the parks, hands the test's view model to TripsScreenActivity through its models hook,
 * then composes a NavHost that starts at the graph's route. Each test calls open() first. Picking
 * a park is recorded in opened instead of navigating, so the tests read the id that the graph
 * reports.
 */
package com.quanoria.android.barometer.parkresorts

import com.quanoria.android.apps.history.locationRepository
import com.quanoria.android.apps.history.mapRepositoryOf
import com.quanoria.android.apps.history.filePreferences
import android.app.Activity
import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.tracker.mapmodel.ParkResort
import app.tracker.mapmodel.ParkTrail
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.history.TripsScreenActivity
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.barometer.parkresorts.navigation.parkResortsGraph
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiResult
import result.ErrorResult
import com.quanoria.android.apps.history.shown

/** The park resorts list, reached through its navigation graph, over parks stored on the device. */
@RunWith(RobolectricTestRunner::class)
class ParkResortsScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; the preferences work in this
     * scope, and tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * In-memory, so each test instance (JUnit makes one per test) starts with empty tables and
     * nothing reaches disk.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val mapsDatabase = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val preferences = filePreferences(context, scope, "park_list_test")
    private val parks = RoomParkResortsDataSource(database.quickTripDao(), context)

    // The web API is not asked here: the parks are the stored ones.
    private val repository = TripRepositoryImpl(object : ParkResortsNetworkSource {
        override suspend fun fetchParks(): ApiResult<List<ParkResort>> = ErrorResult(null)
    }, parks, preferences, Dispatchers.IO)

    /**
     * Built here rather than by the activity so open() can hand this exact instance to the screen.
     */
    private val viewModel = ParkResortsViewModel(
        repository,
        mapRepositoryOf(context, mapsDatabase, preferences),
        locationRepository(context),
        UnitFormatter(context),
        context,
    )
    /**
     * Ids the graph passes to navigateToDetailsScreen, in click order.
     */
    private val opened = ArrayList<Long>()

    @After
    fun tearDown() {
        scope.cancel()
        database.close()
        mapsDatabase.close()
        // The activity started the app's lifecycle manager; later tests start their own.
        LifecycleManager.instance = null
    }

    /**
     * Only id and name differ between trails; the coordinates, the encoded path and the numbers
     * are shared.
     */
    private fun trail(id: Long, name: String) =
        ParkTrail(id, name, 46.0, 7.0, 46.01, 7.01, "_p~iF~ps|U_ulLnnqC", 1200f, 150f, 0, 0, 255)

    private fun open(): Activity {
        // runBlocking ensures the parks are stored before the activity is built and the list is
        // first composed.
        runBlocking {
            parks.saveAll(
                listOf(
                    ParkResort(7L, 46.0, 7.0, "Alpine Bike Park", listOf(trail(1L, "Blue line"), trail(2L, "Red line"))),
                    ParkResort(8L, 45.9, 6.9, "Valley Trails", listOf(trail(3L, "Green line"))),
                ),
            )
        }
        // Any other view model request fails with its class in the message, so an unexpected
        // dependency shows at once.
        TripsScreenActivity.models = { if (it == ParkResortsViewModel::class.java) viewModel else error("no view model for $it") }
        val activity = Robolectric.buildActivity(TripsScreenActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            // The start route has to be one that parkResortsGraph registers, or NavHost finds no
            // start destination.
            NavHost(navController, startDestination = "park_resorts_route") {
                parkResortsGraph(onShowNavMenu = {}, navigateToDetailsScreen = { opened += it }, nestedGraphs = {})
            }
        }
        return activity
    }

    @Test
    fun storedParksAreListedNarrowedBySearchAndOpenedById() {
        val activity = open()
        var root = shown(activity) { it.findByText("Alpine Bike Park") != null && it.findByText("Valley Trails") != null }
        // Alpine Bike Park was saved with two trails and Valley Trails with one; the text list
        // serves as the failure message.
        assertTrue(root.texts().toString(), "No of trails: 2" in root.texts() && "No of trails: 1" in root.texts())

        // "alp" matches Alpine Bike Park despite its capital A, and does not match Valley Trails,
        // so only Valley Trails has to vanish.
        root.input("alp")
        root = shown(activity) { it.findByText("Valley Trails") == null }
        root.findByText("Alpine Bike Park")!!.click()
        // The click reports the resort id 7, not a trail id, and reports it once.
        assertEquals(listOf(7L), opened)
    }

    @Test
    fun aSearchThatMatchesNoParkSaysSo() {
        val activity = open()
        shown(activity) { it.findByText("Alpine Bike Park") != null }
        // "glacier" is in neither name, so the list empties and the empty-result text appears.
        ComposeHost.rootOf(activity).input("glacier")
        val root = shown(activity) { it.findByText("No matches found") != null }
        assertNull(root.findByText("Alpine Bike Park"))
    }
}
