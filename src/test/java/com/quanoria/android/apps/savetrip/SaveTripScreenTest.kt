/*
 * Records a short walk with the app's own recorder and repositories, opens the save-trip screen
 * through its navigation graph in TripsScreenActivity, and drives it by clicking composed nodes.
 * The network sources reach no server and the account's userFlow is empty, so the screen works
 * from local data only. recordWalk runs before openSaveScreen, and each test waits until
 * viewModel.data holds a trip before it clicks. Each test then reads stored trips back from the
 * repository and checks how often the screen asked to close.
 */
package com.quanoria.android.apps.savetrip

import com.quanoria.android.apps.history.altitudeRepository
import com.quanoria.android.apps.history.mapRepositoryOf
import com.quanoria.android.apps.history.tripRecorder
import com.quanoria.android.apps.history.weatherRepository
import com.quanoria.android.apps.history.locationRepository
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.featureflags.IntegrityChecker
import app.tracker.mapmodel.ParkResort
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.TripsScreenActivity
import com.quanoria.android.apps.map.MapViewModel
import com.quanoria.android.apps.map.MapboxAnnotationViewModel
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.savetrip.navigation.saveTripGraph
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uitrip.TripHandler
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.withContext
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiResult
import result.ErrorResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trip.Trip
import com.quanoria.android.apps.history.shown

/** The save-trip screen over a trip just recorded, with the app's own view model and repositories. */
@RunWith(RobolectricTestRunner::class)
class SaveTripScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * StoredTrips, the offline-maps database and the parks AppDatabase are all closed in tearDown.
     */
    private val stored = StoredTrips(context)
    private val mapsDatabase = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val parksDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    // Nothing listens here: no network altitude, weather or map sources.
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create()).build()
    private val display = UnitFormatter(context)
    private val locations = locationRepository(context)
    private val weather = weatherRepository(context, retrofit)

    // Nobody signed in.
    private val account = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountMarker::class.java)) { _, m, _ ->
        if (m.name == "userFlow") kotlinx.coroutines.flow.emptyFlow<Any>() else throw UnsupportedOperationException(m.name)
    } as AccountMarker

    /**
     * Shares locations, weather, retrofit and preferences with the other objects here, so the
     * recorder and the screen work on the same state.
     */
    private val recorder = tripRecorder(
        context, locations, altitudeRepository(context, locations, weather, retrofit), account, stored.preferences,
        ServicesRepositoryImpl(locations, NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.IO), weather, Dispatchers.IO),
        // The recorder's once-a-second tick never runs: the points come from the fixes below.
        StandardTestDispatcher(),
        stored.geoUtils,
    )

    /** As SwitchingViewModelProvider's case 30 makes it. */
    private val viewModel = SaveTripViewModel(
        stored.preferences, recorder, stored.repository, TripHandler(recorder, context), display, IntegrityChecker(), context,
    )

    /**
     * The object overrides nothing, so every member is PermissionHandler's own default.
     */
    private val permissions = object : PermissionHandler {}

    @After
    fun tearDown() {
        stored.close()
        mapsDatabase.close()
        parksDatabase.close()
    }

    /** A walk of two fixes about 50 m apart, still being recorded. */
    private fun recordWalk() = runBlocking {
        recorder.startTrip(false)
        // Two fixes at longitude 7, 0.00045° of latitude apart (about 50 m at roughly 111 km per
        // degree) and 20 m apart in altitude. Each altitude is fed before its location.
        for ((latitude, altitude) in listOf(46.0 to 500f, 46.00045 to 520f)) {
            recorder.altitudeAction(Altitude.withValue(altitude, true, AltitudeType.AVERAGE))
            recorder.locationAction(LabLocation(latitude, 7.0, altitude, 1.5f, 0f, true, System.currentTimeMillis(), 5f, 3f))
        }
    }

    /** The save screen opened through its graph; returns the activity and how often it asked to close. */
    private fun openSaveScreen(): Pair<TripsScreenActivity, IntArray> {
        val mapRepository = mapRepositoryOf(context, mapsDatabase, stored.preferences, retrofit)
        val noParks = object : ParkResortsNetworkSource {
            // Fetching parks always fails, so parks can come only from the local table.
            override suspend fun fetchParks(): ApiResult<List<ParkResort>> = ErrorResult(null)
        }
        val parks = TripRepositoryImpl(noParks, RoomParkResortsDataSource(parksDatabase.quickTripDao(), context), stored.preferences, Dispatchers.IO)
        val mapViewModel = MapViewModel(mapRepository, locations, stored.preferences, parks, display, context)
        val annotations = MapboxAnnotationViewModel(ExternalIntentLauncher(display, stored.preferences, context, Dispatchers.IO, IntegrityChecker()))
        // Hands out the three view models built above by class. Any other class makes error()
        // throw with the class in its message.
        TripsScreenActivity.models = {
            when (it) {
                SaveTripViewModel::class.java -> viewModel
                MapViewModel::class.java -> mapViewModel
                MapboxAnnotationViewModel::class.java -> annotations
                else -> error("no view model for $it")
            }
        }
        // An IntArray lets the onNavigateBack lambda count into it while the caller reads the
        // count after this method returns.
        val closed = IntArray(1)
        val activity = Robolectric.buildActivity(TripsScreenActivity::class.java).setup().get()
        // lateinit because the controller exists only once setContent has composed. The settle
        // below makes that happen before navigate is called.
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // Starts on an empty ongoing_trip_route, so save_route is reached by navigating to it.
            NavHost(navController, "ongoing_trip_route") {
                composable("ongoing_trip_route") {}
                saveTripGraph(permissionsHandler = permissions, onNavigateBack = { closed[0]++ })
            }
        }
        ComposeHost.settle()
        // Where the ongoing-trip screen goes when a recording trip is finished.
        navController.navigate("save_route")
        return activity to closed
    }

    /**
     * The repository's flow is cast to LoadState, and its first value to Success. A first value
     * that is not a Success makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storedTrips(): List<Trip> = runBlocking {
        withContext(Dispatchers.IO) {
            ((stored.repository.getAllTripsFlow() as Flow<LoadState<List<Trip>>>).first() as LoadState.Success<List<Trip>>).data
        }
    }

    @Test
    fun finishedWalkIsSavedWithTheNameAndTypeGiven() {
        recordWalk()
        val (activity, closed) = openSaveScreen()
        // The recording ends when the screen opens: its figures and its activity type show.
        var root = shown(activity) { viewModel.data.value.trip != null && it.findByText("Walking") != null }

        // The name field is the screen's only OutlinedTextField; single() fails otherwise.
        root.findAll { it.kind == "OutlinedTextField" }.single().input("Lake walk")
        // Clicking the shown type opens the choices, and the wait after it holds until Hiking
        // appears among them.
        root.findByText("Walking")!!.click()
        root = shown(activity) { it.findByText("Hiking") != null }
        root.findByText("Hiking")!!.click()
        // Waits until Cycling is gone, meaning the list has closed with Hiking picked.
        root = shown(activity) { it.findByText("Hiking") != null && it.findByText("Cycling") == null }

        root.findByText("Save")!!.click()
        // Saved (the upload's result shows), then told to close once the ad after it is over.
        shown(activity) { closed[0] > 0 && it.findByText("Successfully uploaded trip") != null }
        // single() requires exactly one stored trip, and it carries the name and type picked on
        // screen.
        val trip = storedTrips().single()
        assertEquals("Lake walk", trip.name)
        assertEquals(ActivityType.HIKING, trip.activityType)
        // After saving, the recorder holds no current trip.
        assertEquals(recorder.currentTrip, null)
    }

    @Test
    fun discardedWalkIsNotStored() {
        recordWalk()
        val (activity, closed) = openSaveScreen()
        // Waits for both the trip in the view model and the Discard button before clicking.
        var root = shown(activity) { viewModel.data.value.trip != null && it.findByText("Discard") != null }

        root.findByText("Discard")!!.click()
        // Discard first asks for confirmation, and Yes confirms it.
        root = shown(activity) { it.findByText("Do you want to delete") != null }
        root.findByText("Yes")!!.click()
        shown(activity) { closed[0] > 0 }
        // Nothing is stored after the confirmed discard, even though the screen still asked to
        // close.
        assertEquals(emptyList<Trip>(), storedTrips())
    }
}
