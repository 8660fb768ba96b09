/*
 * Runs the details screen end to end under Robolectric. `open` sets the companion's `models`
 * lambda and builds a `DetailsActivity`. It then composes a `NavHost` that starts on an empty
 * history route and navigates to the details route for a trip id. The details view model gets that
 * id from the navigation entry through `createSavedStateHandle`. Trips come from `StoredTrips`.
 * The map view model is built once per test from in-memory Room databases, its own DataStore file
 * and a parks network source that always fails. The tests look up nodes by text or content
 * description, click them, and read the intents Robolectric recorded.
 */
package com.quanoria.android.apps.activitydetails

import com.quanoria.android.apps.history.locationRepository
import com.quanoria.android.apps.history.signedOutAccount
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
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
import app.tracker.mapmodel.ParkResort
import com.quanoria.android.apps.activitydetails.navigation.activityDetailsGraph
import com.quanoria.android.apps.datamap.MapRepositoryImpl
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.map.MapViewModel
import com.quanoria.android.apps.map.MapboxAnnotationViewModel
import com.quanoria.android.apps.networkmap.MapSourceApi
import com.quanoria.android.apps.networkmap.RetrofitMapDataSource
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import holders.DatabaseHolder
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.ApiResult
import result.ErrorResult
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import com.quanoria.android.apps.history.shown

/**
 * The details screen reached through its navigation graph, its view model made from the route's
 * trip id (as the app's view model provider makes it), over stored trips.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stored = StoredTrips(context)
    private val display = UnitFormatter(context)
    /**
     * Runs the map preferences' DataStore; cancelled in `tearDown`.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * In-memory databases start empty for each test and are closed in `tearDown`.
     */
    private val mapsDatabase = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val parksDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val launcher = ExternalIntentLauncher(display, stored.preferences, context, Dispatchers.IO, IntegrityChecker())

    /** Nobody signed in. */
    private val account = signedOutAccount

    /** The view models of the screen's map (no tiles, no location). */
    private val mapViewModel = run {
        // The suppression is needed because casting the serializer to the `UserPreferences` type
        // is unchecked.
        @Suppress("UNCHECKED_CAST")
        val mapPreferences = com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource(
            DataStoreFactory.create(ProtoSerializer(0) as Serializer<app.settings.UserPreferences>, scope = scope) {
                // A random file name gives each test its own file, since DataStore refuses two
                // active instances on the same file in one process.
                context.dataStoreFile("details_map_${UUID.randomUUID()}.pb")
            },
            legacypreferences.LegacyPreferences(context.getSharedPreferences("details_map", 0)),
            trackersettingsimpl.DefaultTrackerSettingsStore(),
        )
        val mapRepository = MapRepositoryImpl(
            RetrofitMapDataSource(
                Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).build()
                    .create(MapSourceApi::class.java),
                context,
            ),
            DatabaseHolder(mapsDatabase.offlineMapDao()), mapPreferences, context,
        )
        val locations = locationRepository(context)
        // A network source that always returns `ErrorResult`, so any parks come only from the Room
        // source.
        val offline = object : ParkResortsNetworkSource {
            override suspend fun fetchParks(): ApiResult<List<ParkResort>> = ErrorResult(null)
        }
        // The parks repository combines the failing network source with the in-memory database.
        val parks = TripRepositoryImpl(offline, RoomParkResortsDataSource(parksDatabase.quickTripDao(), context), mapPreferences, Dispatchers.IO)
        // Built once, when the test instance is created; `open` hands back this same instance on
        // every request.
        MapViewModel(mapRepository, locations, mapPreferences, parks, display, context)
    }

    @After
    fun tearDown() {
        stored.close()
        scope.cancel()
        mapsDatabase.close()
        parksDatabase.close()
    }

    private fun store(name: String): String {
        val trip = stored.trip(name, ActivityType.HIKING, Date(), 850f)
        runBlocking { withContext(Dispatchers.IO) { stored.repository.addTrip(trip, true) } }
        return trip.trip.id.toString()
    }

    /** Opens the details route of [tripId]; the sections' navigation records where it would go in [opened]. */
    private fun open(tripId: String, opened: MutableList<String>): Activity {
        // Must be set before `buildActivity`, because the factory reads `models` whenever a view
        // model is created. It lives in the companion, so each `open` overwrites whatever an
        // earlier test left. `extras.createSavedStateHandle()` carries the route's arguments, so
        // the trip id from the route reaches the view model.
        DetailsActivity.models = { modelClass, extras ->
            when (modelClass) {
                ActivityDetailsViewModel::class.java -> ActivityDetailsViewModel(
                    stored.repository, stored.geoUtils, account, stored.preferences, ExportManagerImpl(stored.geoUtils),
                    FileManager(context), launcher, display, context, extras.createSavedStateHandle(),
                )
                MapViewModel::class.java -> mapViewModel
                MapboxAnnotationViewModel::class.java -> MapboxAnnotationViewModel(launcher)
                else -> error("no view model for $modelClass")
            }
        }
        // `setup()` takes the activity through create, start and resume before content is set.
        val activity = Robolectric.buildActivity(DetailsActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // The empty history route is the start destination, so the details graph is pushed
            // above it and `popBackStack` returns to it.
            NavHost(navController, "history_route") {
                composable("history_route") {}
                activityDetailsGraph(
                    navigateToActivityDetailsCharts = { opened += "charts $it" },
                    navigateToActivityDetailsSegments = { opened += "segments $it" },
                    navigateToActivityDetailsQuickRides = { opened += "quick rides $it" },
                    navigateToActivityDetailsMap = { opened += "map $it" },
                    navigateToTalvaRia = { logId, trip -> opened += "log $logId $trip" },
                    onShowAnalytics = {},
                    onBackClick = { navController.popBackStack() },
                )
            }
        }
        // `navController` is only assigned once the content composes; reading the lateinit var
        // before that throws `UninitializedPropertyAccessException`.
        ComposeHost.settle()
        // The trip id becomes part of the route string, and from there it reaches the saved state
        // handle.
        navController.navigate("activity_details_route/$tripId")
        return activity
    }

    @Test
    fun storedTripIsShownAndItsSectionsOpenWithItsId() {
        val id = store("Ridge walk")
        val opened = ArrayList<String>()
        val activity = open(id, opened)
        // The predicate requires the trip's name, so the details have loaded before anything is
        // read.
        val root = shown(activity) { it.findByText("Ridge walk") != null }
        // Its card: the distance, the highest point.
        assertTrue(root.texts().toString(), root.findByText("850m") != null && root.findByText("1240m") != null)

        // The chart's and the segments' "See more", in the order they show.
        val more = root.findAll { it.text == "See more" }
        // Exactly two links are expected. Clicking them in screen order must record charts, then
        // segments, each with the stored id.
        assertEquals(2, more.size)
        more.forEach { it.click() }
        assertEquals(listOf("charts $id", "segments $id"), opened)
    }

    @Test
    fun exportToGpxWritesTheTrip() {
        val activity = open(store("Ridge walk"), ArrayList())
        var root = shown(activity) { it.findByText("Ridge walk") != null }
        // The bar's action (its back button bears the same description, first).
        root.findAll { it.contentDescription == "Export" }.last().click()
        root = shown(activity) { it.findByText("Export to gpx") != null }
        root.findByText("Export to gpx")!!.click()

        // A chooser offering the file from the app's provider, readable by the chosen app.
        awaitMain { shadowOf(context).peekNextStartedActivity() != null }
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The provider URI names the app's file provider, the `exports` path and the trip's file
        // name, with the space encoded as %20.
        assertEquals("content://com.quanoria.android.apps.tracker.app.fileprovider/exports/Ridge%20walk.gpx", uri.toString())
        // Without the read grant, the chosen app could not open the URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the content resolver goes through the provider, and the closing tag
        // shows the whole file was written.
        assertTrue(context.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }.contains("</gpx>"))
    }

    @Test
    fun unknownTripShowsWhatIsWrong() {
        // A random id is never stored, so the screen must show the repository's "NotFound" text.
        val activity = open(UUID.randomUUID().toString(), ArrayList())
        shown(activity) { it.findByText("NotFound") != null }
    }

    /** An activity whose view models are made by [models] from the asking entry's arguments. */
    class DetailsActivity : ComponentActivity() {
        /**
         * The getter returns a new factory object on each read, and each one just forwards to
         * `models`. The cast is unchecked, so `models` must return an instance of the class asked
         * for.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = models(modelClass, extras) as T
            }

        companion object {
            /**
             * The default throws, so an activity created before `open` has set `models` fails at
             * once.
             */
            var models: (Class<*>, CreationExtras) -> ViewModel = { c, _ -> error("no view model for $c") }
        }
    }
}
