/*
 * Tests MapViewModel's follow-my-location behaviour. Each test sets the shared location manager's
 * last location directly, instead of feeding fixes through it. Each test collects mapDataFlow on
 * the main dispatcher and runs the main looper for a fixed number of rounds, so the view model's
 * work completes before assertions read the focus point.
 */
package com.quanoria.android.apps.map

import com.quanoria.android.apps.history.filePreferences
import com.quanoria.android.apps.history.locationRepository
import com.quanoria.android.apps.history.mapRepositoryOf
import android.Manifest
import android.content.Context
import android.location.Location
import androidx.room.Room
import app.tracker.mapmodel.ParkResort
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.datatrip.TripRepository
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val preferences = filePreferences(context, scope, "map_view_model_test")
    private val shared = SharedLocationManager(context, NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO), Dispatchers.IO)
    private val locations = locationRepository(context, shared)

    // No park resort repository is built yet: the map asks it for nothing until the camera moves.
    private val parks = object : TripRepository {
        // Park resorts always come as an empty flow.
        override fun parkResortsFlow(latitude: Double, longitude: Double): Flow<List<ParkResort>> = emptyFlow()
    }

    /**
     * This map repository is built without a Retrofit client.
     */
    private val viewModel = MapViewModel(
        mapRepositoryOf(context, database, preferences),
        locations, preferences, parks, UnitFormatter(context), context,
    )

    @After
    fun tearDown() {
        scope.cancel()
        database.close()
    }

    private fun fixAt(latitude: Double, longitude: Double) {
        // Each call replaces the last location with a new "gps" Location at the given coordinates.
        shared.lastLocation = Location("gps").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    /** Runs the view model's coroutines (main looper) until the map state has settled. */
    private fun settle() {
        // Twenty rounds of idling with 20 ms sleeps: the loop runs a fixed number of times and
        // does not wait for a condition.
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun followingMovesTheMapToTheUsersPosition() {
        // Fine location permission is granted before following is turned on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Where each state the map is handed asks the camera to go, read as it comes.
        val focus = mutableListOf<GeoPoint?>()
        // Every emitted focus point is recorded, including nulls, so focus.last() is the newest
        // state the map was handed.
        val collecting = scope.launch(Dispatchers.Main) { viewModel.mapDataFlow.collect { focus += it.focusPoint } }
        // The first settle lets the initial map state come through before any fix or follow
        // request.
        settle()
        // The map shows; then the user asks to be followed.
        fixAt(46.5, 7.5)
        viewModel.setFollowMyLocation(true)
        settle()
        assertEquals(GeoPoint(46.5, 7.5), focus.last())
        collecting.cancel()
    }

    @Test
    fun stoppingToFollowLeavesTheMapWhereItIs() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The collector records nothing; it keeps mapDataFlow active so the assertion can read its
        // value.
        val collecting = scope.launch(Dispatchers.Main) { viewModel.mapDataFlow.collect {} }
        fixAt(46.5, 7.5)
        viewModel.setFollowMyLocation(true)
        settle()
        viewModel.setFollowMyLocation(false)
        // The fix at 47.0, 8.0 arrives after following is turned off, so the map must not be sent
        // there.
        fixAt(47.0, 8.0)
        settle()
        // After following stops, focusPoint is null, so the map state gives the camera no point to
        // move to.
        assertNull(viewModel.mapDataFlow.value.focusPoint)
        collecting.cancel()
    }
}
