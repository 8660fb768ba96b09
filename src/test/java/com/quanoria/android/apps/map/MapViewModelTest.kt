package com.quanoria.android.apps.map

import android.Manifest
import android.content.Context
import android.location.Location
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.room.Room
import app.tracker.mapmodel.ParkResort
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.datamap.MapRepositoryImpl
import com.quanoria.android.apps.datatrip.TripRepository
import com.quanoria.android.apps.networkmap.MapSourceApi
import com.quanoria.android.apps.networkmap.RetrofitMapDataSource
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import trackersettingsimpl.DefaultTrackerSettingsStore
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import com.tallelix.coreui.UnitFormatter
import holders.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import legacypreferences.LegacyPreferences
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val preferences = TrackerPreferencesDataSource(
        DataStoreFactory.create(ProtoSerializer(0) as Serializer<app.settings.UserPreferences>, scope = scope) {
            context.dataStoreFile("map_view_model_test.pb")
        },
        LegacyPreferences(context.getSharedPreferences("map_view_model_test", Context.MODE_PRIVATE)),
        DefaultTrackerSettingsStore(),
    )
    private val shared = SharedLocationManager(context, NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO), Dispatchers.IO)
    private val locations = LocationRepositoryImpl(
        shared,
        BluetoothDataSourceImpl(context, Dispatchers.IO),
        NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.IO),
        TcpClientImpl(Dispatchers.IO),
        Dispatchers.IO,
    )

    // No park resort repository is built yet: the map asks it for nothing until the camera moves.
    private val parks = object : TripRepository {
        override fun parkResortsFlow(latitude: Double, longitude: Double): Flow<List<ParkResort>> = emptyFlow()
    }

    private val viewModel = MapViewModel(
        MapRepositoryImpl(
            RetrofitMapDataSource(
                Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).build()
                    .create(MapSourceApi::class.java),
                context,
            ),
            DatabaseHolder(database.offlineMapDao()),
            preferences,
            context,
        ),
        locations, preferences, parks, UnitFormatter(context), context,
    )

    @After
    fun tearDown() {
        scope.cancel()
        database.close()
    }

    private fun fixAt(latitude: Double, longitude: Double) {
        shared.lastLocation = Location("gps").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    /** Runs the view model's coroutines (main looper) until the map state has settled. */
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun followingMovesTheMapToTheUsersPosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Where each state the map is handed asks the camera to go, read as it comes.
        val focus = mutableListOf<GeoPoint?>()
        val collecting = scope.launch(Dispatchers.Main) { viewModel.mapDataFlow.collect { focus += it.focusPoint } }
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
        val collecting = scope.launch(Dispatchers.Main) { viewModel.mapDataFlow.collect {} }
        fixAt(46.5, 7.5)
        viewModel.setFollowMyLocation(true)
        settle()
        viewModel.setFollowMyLocation(false)
        fixAt(47.0, 8.0)
        settle()
        assertNull(viewModel.mapDataFlow.value.focusPoint)
        collecting.cancel()
    }
}
