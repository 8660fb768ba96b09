/*
 * Composes the park resort details route in a plain ComponentActivity, over resorts saved to an
 * in-memory Room database, with a network source that always answers with an ErrorResult. The
 * screen's map asks the activity's ViewModelProvider for its view models. Each test therefore
 * builds them itself, registers a factory that returns them, and requests each one once before
 * setContent. The detail view model gets the resort id through a SavedStateHandle, the same id the
 * saved resort carries. The first test checks the names of the resort and its trail; the second
 * gives the map repository a source and counts the map nodes drawn for a resort with no trails.
 */
package com.quanoria.android.barometer.parkresorts.details

import com.quanoria.android.apps.history.locationRepository
import com.quanoria.android.apps.history.mapRepositoryOf
import com.quanoria.android.apps.history.filePreferences
import com.quanoria.android.apps.history.shown
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.featureflags.IntegrityChecker
import app.tracker.mapmodel.ParkResort
import app.tracker.mapmodel.ParkTrail
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.datamap.offline.OfflineDownloadCallback
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.map.MapDownloadItemViewModel
import com.quanoria.android.apps.map.MapViewModel
import com.quanoria.android.apps.map.MapboxAnnotationViewModel
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiResult
import result.ErrorResult

/**
 * Fields are rebuilt for each test, so the two tests share no database, preferences file or scope.
 */
@RunWith(RobolectricTestRunner::class)
class ParkResortDetailsScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val mapsDatabase = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val preferences = filePreferences(context, scope, "park_details_test")
    private val locations = locationRepository(context)
    /**
     * One map repository serves the detail view model, the map view model and, in the second test,
     * the downloader, so a source set on it reaches all of them.
     */
    private val mapRepository = mapRepositoryOf(context, mapsDatabase, preferences)

    // The web API is not asked here: the resort is the stored one.
    private val offline = object : ParkResortsNetworkSource {
        override suspend fun fetchParks(): ApiResult<List<ParkResort>> = ErrorResult(null)
    }
    private val parks = RoomParkResortsDataSource(database.quickTripDao(), context)
    private val repository = TripRepositoryImpl(offline, parks, preferences, Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        database.close()
        mapsDatabase.close()
    }

    @Test
    fun aStoredResortShowsWithItsTrails() {
        val trail = ParkTrail(3L, "Blue line", 46.0, 7.0, 46.01, 7.01, "_p~iF~ps|U_ulLnnqC", 1200f, 150f, 0, 0, 255)
        // Saved before the view model is made, under id 7, which is the id its SavedStateHandle
        // asks for.
        runBlocking { parks.saveAll(listOf(ParkResort(7L, 46.0, 7.0, "Alpine Bike Park", listOf(trail)))) }

        val display = UnitFormatter(context)
        val viewModel = ParkResortDetailsViewModel(
            repository, mapRepository, locations, preferences, display, SavedStateHandle(mapOf("id" to 7L)),
        )
        val mapViewModel = MapViewModel(mapRepository, locations, preferences, repository, display, context)
        val launcher = ExternalIntentLauncher(display, preferences, context, Dispatchers.IO, IntegrityChecker())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The view models the screen's map asks its owner for, as the app's injection makes them.
        val models = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // Only MapViewModel gets the prebuilt instance; every other class asked for gets a new
            // annotation view model built on the launcher.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (if (modelClass == MapViewModel::class.java) mapViewModel else MapboxAnnotationViewModel(launcher)) as T
        })
        // get stores each instance in the activity's ViewModelStore under its class's default key,
        // so the screen's later requests with that key receive these instances.
        models[MapViewModel::class.java]
        models[MapboxAnnotationViewModel::class.java]

        activity.setContent {
            ParkResortDetailsScreenKt.ParkResortDetailsRoute({}, {}, null, viewModel, currentComposer, 0, 4)
        }
        // Ten settle rounds with 30 ms of real sleep each, about 300 ms in all, give the reads on
        // Dispatchers.IO time to reach the view model before the texts are taken.
        repeat(10) {
            ComposeHost.settle()
            Thread.sleep(30)
        }

        val texts = ComposeHost.rootOf(activity).texts()
        assertTrue(texts.toString(), "Alpine Bike Park" in texts)
        assertTrue(texts.toString(), "Blue line" in texts)
    }

    @Test
    fun aParkWithNoTrailsOpensOnItsMap() {
        runBlocking { parks.saveAll(listOf(ParkResort(8L, 46.0, 7.0, "Empty Hill", emptyList<ParkTrail>()))) }
        // A map source is known, so the screen draws its map.
        val source = "https://tiles.example/{z}/{x}/{y}.png"
        mapRepository.cachedSource = source to System.currentTimeMillis()
        mapRepository.sourceFlow.value = source
        val display = UnitFormatter(context)
        // Id 8 is the resort saved above with no trails.
        val viewModel = ParkResortDetailsViewModel(repository, mapRepository, locations, preferences, display, SavedStateHandle(mapOf("id" to 8L)))
        val mapViewModel = MapViewModel(mapRepository, locations, preferences, repository, display, context)
        val launcher = ExternalIntentLauncher(display, preferences, context, Dispatchers.IO, IntegrityChecker())
        // Needed only because this test's factory can make a download-item view model, which takes
        // a downloader.
        val downloader = OfflineMapDownloader(mapRepository, OfflineDownloadCallback(Dispatchers.IO), context)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val models = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                MapViewModel::class.java -> mapViewModel
                MapDownloadItemViewModel::class.java -> MapDownloadItemViewModel(mapRepository, downloader)
                else -> MapboxAnnotationViewModel(launcher)
            } as T
        })
        // All three are created up front, so later requests from the map find them already stored.
        listOf(MapViewModel::class.java, MapDownloadItemViewModel::class.java, MapboxAnnotationViewModel::class.java).forEach { models[it] }

        activity.setContent {
            ParkResortDetailsScreenKt.ParkResortDetailsRoute({}, {}, null, viewModel, currentComposer, 0, 4)
        }
        // The resort's name showing means the view model has loaded it.
        shown(activity) { it.findByText("Empty Hill") != null }
        // The trails' zoom runs after 200 ms; with no points it leaves the map as it is.
        ComposeHost.advanceBy(500)

        val root = ComposeHost.rootOf(activity)
        // Exactly one node of kind Map is expected; the tree dump serves as the failure message.
        assertEquals(root.dump(), 1, root.findAll { it.kind == "Map" }.size)
    }
}
