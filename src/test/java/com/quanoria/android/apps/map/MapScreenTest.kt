/*
 * Composes the map and the offline maps route inside TripsScreenActivity, whose view model factory
 * is swapped so the screen uses this class's instances. Those instances use an in-memory Room
 * database, file preferences, and a local backend that offers one map source. Tests read the
 * composed tree through ComposeHost, wait on the main thread with awaitMain, and click nodes as a
 * user would. The map view model is one shared instance, so the activity and the test see the same
 * state. tearDown stops the coroutine scope, the database and the backend after each test.
 */
package com.quanoria.android.apps.map

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.backendRetrofit
import com.quanoria.android.apps.history.filePreferences
import com.quanoria.android.apps.history.locationRepository
import com.quanoria.android.apps.history.mapRepositoryOf
import android.Manifest
import android.content.Context
import android.location.Location
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.Node
import app.icons.MaterialIcons
import app.tracker.mapmodel.OfflineMap
import com.quanoria.android.apps.offlinemaps.OfflineMapsComposablesKt
import com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.osmdroid.util.BoundingBox
import androidx.compose.runtime.standin.ComposeHost
import androidx.room.Room
import app.featureflags.IntegrityChecker
import app.tracker.mapmodel.ParkResort
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.datatrip.TripRepository
import com.quanoria.android.apps.history.TripsScreenActivity
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/**
 * The map as the app's screens compose it (showMap) and the offline maps screen, with the app's view
 * models, over the local web API's map source.
 */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings; tearDown cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val backend = LocalBackend()
    private val server = backend.server
    /**
     * The in-memory database starts empty in each test and is dropped on close().
     */
    private val database = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val preferences = filePreferences(context, scope, "map_screen_test")
    private val shared = SharedLocationManager(context, NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO), Dispatchers.IO)
    private val locations = locationRepository(context, shared)
    /**
     * Park resorts always come as an empty flow, so the map never gets any to show.
     */
    private val parks = object : TripRepository {
        override fun parkResortsFlow(latitude: Double, longitude: Double): Flow<List<ParkResort>> = emptyFlow()
    }

    /**
     * Initializers and init blocks run in the order they are written. The map source is therefore
     * on the server after server is set and before mapRepository and viewModel below are built.
     */
    init {
        server.addMapSource("""{"id":1,"url":"https://tiles.example/{z}/{x}/{y}.png","priority":1}""")
    }

    private val display = UnitFormatter(context)
    /**
     * This map repository gets a Retrofit client for the backend, so it can reach the map source
     * added above.
     */
    private val mapRepository = mapRepositoryOf(context, database, preferences, backendRetrofit())
    private val viewModel = MapViewModel(mapRepository, locations, preferences, parks, display, context)

    /** An activity whose view models are the app's: the map's, its annotation's and the offline maps screen's. */
    private fun screen(): TripsScreenActivity {
        val launcher = ExternalIntentLauncher(display, preferences, context, Dispatchers.IO, IntegrityChecker())
        // The activity asks this function for each view model class. The map gets the shared
        // viewModel, the offline maps screen gets a new instance on each request, and any other
        // class gets an annotation view model.
        TripsScreenActivity.models = {
            when (it) {
                MapViewModel::class.java -> viewModel
                OfflineMapsViewModel::class.java -> OfflineMapsViewModel(context, mapRepository)
                else -> MapboxAnnotationViewModel(launcher)
            }
        }
        // Robolectric's setup() takes the activity through create, start and resume, so it can be
        // composed into right away.
        return Robolectric.buildActivity(TripsScreenActivity::class.java).setup().get()
    }

    private fun root(activity: TripsScreenActivity): Node {
        // root() is called inside awaitMain's conditions, so every poll advances ComposeHost once
        // before taking the tree.
        ComposeHost.advanceBy(50)
        return ComposeHost.rootOf(activity)
    }

    @After
    fun tearDown() {
        // Teardown stops the coroutines first, then closes the database and the backend.
        scope.cancel()
        database.close()
        backend.close()
    }

    @Test
    fun followingAfterTheMapShowsMovesItToTheUsersPosition() {
        // Permission and last location are set before the activity is built, so the map has a
        // position to follow once following turns on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shared.lastLocation = Location("gps").apply { latitude = 46.5; longitude = 7.5 }
        val activity = screen()
        val following = mutableStateOf(false)
        // following is read during composition, so setting it to true later recomposes showMap
        // with following on.
        activity.setContent { showMap(isFollowing = following.value, switchToMap = {}) }
        // singleOrNull gives null unless exactly one Map node is in the tree.
        val map = { root(activity).findAll { it.kind == "Map" }.singleOrNull() }
        awaitMain { map() != null }

        following.value = true
        try {
            awaitMain {
                // The center prop is read as "latitude,longitude". A missing prop gives null and
                // the poll keeps waiting; each part must be within 1e-4 of 46.5 and 7.5.
                val center = (map()?.props?.get("center") as String?)?.split(",")?.map { it.toDouble() }
                center != null && abs(center[0] - 46.5) < 1e-4 && abs(center[1] - 7.5) < 1e-4
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("the map did not move:\n" + ComposeHost.dump(activity), e)
        }
    }

    @Test
    fun aStoredOfflineAreaIsListedAndClearingTheCacheRemovesIt() {
        // osmdroid's BoundingBox takes north, east, south, west, so the area spans 46.4–46.6 and
        // 13.6–13.8.
        io { mapRepository.insertOfflineMap(12L, "", BoundingBox(46.6, 13.8, 46.4, 13.6)) }
        // The name to look for is read back from the repository; single() fails unless exactly one
        // map is stored.
        val name = stored().single().name
        val activity = screen()
        // As offlineMapsGraph composes the route: the view model from the activity's factory.
        activity.setContent { OfflineMapsComposablesKt.offlineMapsRoute({}, null, null, currentComposer, 0, 6) }
        awaitMain { root(activity).findByText(name) != null }

        // The top bar's action asks first; "Yes" clears.
        root(activity).findAll { it.kind == "Icon" && it.props["icon"] == MaterialIcons.accent.name }.single().click()
        awaitMain { root(activity).findByText("Yes") != null }
        root(activity).findByText("Yes")!!.click()
        // The screen must drop the area before the repository is checked, so both the UI and the
        // storage are verified.
        awaitMain { root(activity).findByText(name) == null }
        assertEquals(emptyList<OfflineMap>(), stored())
    }

    /**
     * Runs a suspending call on the IO dispatcher and blocks the test thread until it returns.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Suppress("UNCHECKED_CAST")
    private fun stored(): List<OfflineMap> = io { mapRepository.getOfflineMaps().first() } as List<OfflineMap>
}
