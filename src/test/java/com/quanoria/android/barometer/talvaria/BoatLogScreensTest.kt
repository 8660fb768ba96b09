/*
 * Runs the boat log screens against a real trip recorder whose dispatcher is a
 * StandardTestDispatcher on a shared TestCoroutineScheduler, so the recorder moves only when the
 * test advances virtual time. Trips and parks use in-memory Room databases. recordTrip() starts a
 * trip and feeds it two fixes. open() installs model as BoatLogActivity's view model source and
 * composes the talvaRia and boatLogsList graphs behind an empty start route, so each test
 * navigates to the screen it needs. The tests cover writing and saving a log, switching the engine
 * off from a log, and opening a log of a stored trip.
 */
package com.quanoria.android.barometer.talvaria

import com.quanoria.android.apps.history.altitudeRepository
import com.quanoria.android.apps.history.tripRecorder
import com.quanoria.android.apps.history.weatherRepository
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.featureflags.IntegrityChecker
import app.weather.binding.TalvaRiaRepository
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigBuilder
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.map.MapViewModel
import com.quanoria.android.apps.map.MapboxAnnotationViewModel
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coredatastore.updateWasFirstTimeSetting
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.talvaria.navigation.TalvaRiaRoute
import com.quanoria.android.barometer.talvaria.navigation.boatLogsListGraph
import com.quanoria.android.barometer.talvaria.navigation.talvaRiaGraph
import com.tallelix.coreui.UiMessengerImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ErrorResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.quanoria.android.apps.history.NoTripNetwork
import com.quanoria.android.apps.history.locationRepository
import com.quanoria.android.apps.history.mapRepositoryOf
import com.quanoria.android.apps.history.moduleStore
import com.quanoria.android.apps.history.shown
import com.quanoria.android.apps.history.trackerPreferences
import com.quanoria.android.apps.history.tripsRepository

/**
 * The boat log screens over the trip recorder, composed in a nav host with the boat log graphs as
 * the app's builder adds them, their view models made as the app makes them.
 */
@RunWith(RobolectricTestRunner::class)
class BoatLogScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Shared with the recorder's dispatcher; work queued there runs only when the test calls
     * advanceTimeBy.
     */
    private val scheduler = TestCoroutineScheduler()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val mapsDatabase = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()

    private val preferences = trackerPreferences(context, moduleStore(context), "boat_log_test")

    // Nothing listens here: the network altitude, weather and account stay unavailable.
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val display = UnitFormatter(context)
    /**
     * Kept as a field so the test can read the message shown after a save.
     */
    private val alerts = UiMessengerImpl()
    /**
     * One parser serves both the location repository and the services repository.
     */
    private val parser = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.IO)
    private val locations = locationRepository(context, parser = parser)
    private val weather = weatherRepository(context, retrofit)
    private val trips = tripsRepository(context, database, NoTripNetwork, preferences)
    private val account = AccountRepositoryImpl(RetrofitAccountDataSource(retrofit.create(AccountApi::class.java), context), preferences, trips)
    /**
     * Only the recorder's dispatcher is the test one, so its timed steps wait for the scheduler.
     */
    private val recorder = tripRecorder(
        context, locations, altitudeRepository(context, locations, weather, retrofit), account, preferences,
        ServicesRepositoryImpl(locations, parser, weather, Dispatchers.IO), StandardTestDispatcher(scheduler),
    )
    private val mapRepository = mapRepositoryOf(context, mapsDatabase, preferences, retrofit)
    /**
     * Parks for MapViewModel's trip repository, read from the same database, with a source that
     * always answers with an ErrorResult.
     */
    private val parks = TripRepositoryImpl(
        object : ParkResortsNetworkSource {
            override suspend fun fetchParks() = ErrorResult(null)
        },
        RoomParkResortsDataSource(database.quickTripDao(), context), preferences, Dispatchers.IO,
    )

    /** The view models the screens ask for, with the navigation arguments of their entry. */
    private fun model(modelClass: Class<*>, extras: CreationExtras): ViewModel = when (modelClass) {
        // extras.createSavedStateHandle() gives each view model the arguments of the back-stack
        // entry that asks for it, such as the ids in a TalvaRia route.
        TalvaRiaViewModel::class.java -> TalvaRiaViewModel(
            recorder, trips, preferences, account, locations, weather, object : TalvaRiaRepository {}, alerts,
            display, context, extras.createSavedStateHandle(),
        )
        BoatLogsListViewModel::class.java -> BoatLogsListViewModel(recorder, trips, display, context, extras.createSavedStateHandle())
        MapViewModel::class.java -> MapViewModel(mapRepository, locations, preferences, parks, display, context)
        MapboxAnnotationViewModel::class.java ->
            MapboxAnnotationViewModel(ExternalIntentLauncher(display, preferences, context, Dispatchers.IO, IntegrityChecker()))
        else -> error("no view model for $modelClass")
    }

    /**
     * This class holds no coroutine scope, so only the databases and the lifecycle manager need
     * clearing.
     */
    @After
    fun tearDown() {
        database.close()
        mapsDatabase.close()
        // The activity started the app's lifecycle manager; later tests start their own.
        LifecycleManager.instance = null
    }

    /** A trip recorded from two fixes 30 s apart, heading north (0.00045° of latitude, about 50 m). */
    private fun recordTrip() = runBlocking {
        preferences.dataStore.updateData { updateWasFirstTimeSetting(it) }
        recorder.startTrip(false)
        // Each pass gives an altitude, then a fix, then moves virtual time 30 001 ms, just past 30
        // s, so whatever the recorder scheduled within that span runs before the next fix.
        for (latitude in listOf(54.32, 54.32045)) {
            recorder.altitudeAction(Altitude.withValue(2f, true, AltitudeType.AVERAGE))
            recorder.locationAction(LabLocation(latitude, 10.14, 2f, 1.7f, 0f, true, System.currentTimeMillis(), 5f, 3f))
            scheduler.advanceTimeBy(30_001)
        }
        // Two points, one per fix, show that both fixes reached the trip.
        assertEquals(2, recorder.currentTrip!!.tripPoints.size)
    }

    /** The boat log graphs in a nav host; back pops the top entry, a listed log opens as the builder opens it. */
    private fun open(): Pair<BoatLogActivity, NavHostController> {
        // Set before the activity is built, since its factory reads models whenever a view model
        // is created.
        BoatLogActivity.models = ::model
        val activity = Robolectric.buildActivity(BoatLogActivity::class.java).setup().get()
        // Assigned inside composition; because it is lateinit, reading it before then throws.
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            val back: () -> Unit = { navController.popBackStack() }
            // The empty start destination leaves each test to navigate to the screen it needs.
            NavHost(navController, startDestination = "start") {
                composable("start") {}
                talvaRiaGraph(onBack = back)
                boatLogsListGraph(
                    navigateToTalvaRia = { id -> navController.navigate(TalvaRiaRoute.buildRoute(id.toString(), "-", true)) },
                    onBack = back,
                )
            }
        }
        // Settling composes the content, which assigns navController before it is returned.
        ComposeHost.settle()
        return activity to navController
    }

    @Test
    fun logWrittenDuringTheTripIsSavedListedAndOpens() {
        recordTrip()
        val (activity, navController) = open()
        // The list goes on the stack first, so leaving the new entry returns to it.
        navController.navigate("boat_logs_list_route/tripId=-")
        // The route with both ids "-" and true is the one that shows New log entry and Save.
        navController.navigate(TalvaRiaRoute.buildRoute("-", "-", true))
        var root = shown(activity) { it.findByText("New log entry") != null && it.findByText("Save") != null }

        // Here the first node that takes input is the notes field.
        root.findAll { it.onValueChange != null }.first().input("Reefed the main")
        root = shown(activity) { it.texts().contains("Reefed the main") }
        root.findByText("Save")!!.click()
        // The save writes the notes straight onto the recording trip's boat logs.
        assertEquals(listOf("Reefed the main"), recorder.currentTrip!!.boatLogs.map { it.notes })
        // The confirmation goes through the shared messenger as the log_saved string resource.
        assertEquals(strings.StringRes.log_saved, alerts.message.value!!.message)

        // Back on the list, which shows the log once the recorder's next second passes.
        scheduler.advanceTimeBy(1_001)
        // Logbook is the list's title, so this finds the log on the list rather than on the entry
        // screen.
        root = shown(activity) { it.findByText("Reefed the main") != null && it.findByText("Logbook") != null }
        root.findByText("Reefed the main")!!.click()

        // The saved log, opened from the list: shown as written, with nothing to edit or save.
        root = shown(activity) { it.findByText("Log") != null && it.findByText("Reefed the main") != null }
        assertNull(root.findByText("Save"))
        assertFalse(root.all().any { it.onValueChange != null })
        // Written where the boat was then: at the latest fix.
        assertEquals(display.formatLatitude(preferences.coordinatesFormatNow(), 54.32045, 10.14), root.findByText("Latitude")!!.rowValue())
        assertEquals(display.formatLongitude(preferences.coordinatesFormatNow(), 54.32045, 10.14), root.findByText("Longitude")!!.rowValue())
    }

    @Test
    fun engineSwitchedOffFromTheLogIsNotedAndStopsTheEngine() {
        recordTrip()
        val (activity, navController) = open()
        // Goes straight to a new entry, with no list beneath it.
        navController.navigate(TalvaRiaRoute.buildRoute("-", "-", true))
        var root = shown(activity) { it.findByText("Engine on") != null }

        // Tapping the engine row offers Off; choosing it switches the recorder's engine as well as
        // the text.
        root.findByText("Engine on")!!.click()
        root = shown(activity) { it.findByText("Off") != null }
        root.findByText("Off")!!.click()

        root = shown(activity) { it.findByText("Engine off") != null }
        assertFalse(recorder.engineState.value.on)
        // The note field now holds exactly this text, leading space included.
        assertEquals(" Engine ⬇️", root.all().first { it.onValueChange != null }.editableText)
        // Once the engine is off, the choice is gone from the screen.
        assertNull(root.findByText("Off"))
    }

    @Test
    fun logOfAStoredTripOpensAsActivityDetailsOpenIt() {
        recordTrip()
        // Created at the first fix's position, then added to the running trip.
        val log = recorder.createLogEvent(recorder.currentTrip!!.trip.id, 54.32, 10.14, "Moored in Laboe")
        recorder.addTalvaRia(log)
        // endTrip returns the finished trip, which is then stored through the trips repository so
        // the route below can find it by id.
        val ended = runBlocking { recorder.endTrip()!! }
        runBlocking(Dispatchers.IO) { trips.addTrip(ended, false) }
        val (activity, navController) = open()

        // Real ids, the log's and the ended trip's, replace the "-" placeholders, and the flag is
        // false.
        navController.navigate(TalvaRiaRoute.buildRoute(log.logId.toString(), ended.trip.id.toString(), false))
        val root = shown(activity) { it.findByText("Moored in Laboe") != null }
        assertNotNull(root.findByText("Log"))
        assertNull(root.findByText("Save"))
    }

    /**
     * Reads the display format the screen uses, so the expected strings match whatever it is.
     */
    private fun TrackerPreferencesDataSource.coordinatesFormatNow() = runBlocking { getCoordinatesDisplayFormat() }

    /** The value beside a label in its row. */
    private fun Node.rowValue(): String? = parent!!.children.map { it.text }.last()
}

/**
 * An activity whose view models come from [models] with their creation extras (what the app's view
 * model provider does for its screens and their back-stack entries), with the app's ads (no ad ever
 * fills), which the screens show.
 */
class BoatLogActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before init so this activity starts its own manager even if an earlier one is
        // left over.
        LifecycleManager.instance = null
        LifecycleManager.init(application)
        // Made before any content is set, since the screens show ads.
        AdManager(this, AdvertViewerController(AdvertViewer.Mode.Release, AdvertViewerConfigBuilder().apply { bannerId = "banner"; interstitialId = "interstitial" }.build()))
    }

    /**
     * Every view model this activity provides by default goes through factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    companion object {
        /**
         * Until a test assigns it, any request fails and names the class; because it lives in the
         * companion, it outlives each activity and test.
         */
        var models: (Class<*>, CreationExtras) -> ViewModel = { modelClass, _ -> error("no view model for $modelClass") }

        /**
         * Reads models on each create, so the latest assignment is the one used.
         */
        private val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = models(modelClass, extras) as T
        }
    }
}
