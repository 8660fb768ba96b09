package com.quanoria.android.apps.main

import altitude.MslPressureChecker
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.room.Room
import app.featureflags.IntegrityChecker
import app.settings.UserPreferences
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl
import com.quanoria.android.apps.corealtitudenetwork.AltitudeApi
import com.quanoria.android.apps.corealtitudenetwork.AltitudeNetworkDataSource
import com.quanoria.android.apps.corebarometersensor.BarometerSensorDataSourceImpl
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import com.quanoria.android.apps.coreweathernetwork.WeatherApi
import com.quanoria.android.apps.coreweathernetwork.WeatherNetworkDataSource
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation
import com.quanoria.android.apps.datatrip.utils.AudioCuesUtilsImpl
import com.quanoria.android.apps.datatrip.utils.HealthUtils
import com.quanoria.android.apps.datatrip.utils.MediaUtils
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import com.quanoria.android.apps.networktrip.ApiTrips
import com.quanoria.android.apps.networktrip.ApiTripsDataSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.RoomPhotosDataSource
import com.quanoria.android.apps.roomtrip.RoomTalvaRiaDataSource
import com.quanoria.android.apps.roomtrip.RoomTripPointsDataSource
import com.quanoria.android.apps.roomtrip.RoomTripsDataSource
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coredatastore.di.DataStoreUserPreferencesModule
import com.quanoria.android.apps.tracker.coredatastore.updateWasFirstTimeSetting
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uitrip.TripHandler
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.apps.corelocation.PlainFixParser
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import com.quanoria.android.barometer.databluetooth.BLERepository
import com.quanoria.android.barometer.databluetooth.BLEServicesRepository
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource
import com.tallelix.coreui.CsvTripLogger
import com.tallelix.coreui.UiMessengerImpl
import com.tallelix.coreui.UnitFormatter
import holders.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import legacypreferences.LegacyPreferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trackersettingsimpl.DefaultTrackerSettingsStore

/**
 * The app's repositories as SwitchingProvider builds them, for the main and ongoing-trip tests:
 * Room in memory, nothing listening on the network (no network altitude, no weather); locations
 * come from a Bluetooth GPS puck (gpsPuck) whose lines are "latitude,longitude,altitude".
 */
class TripGraph(val context: Context) {
    @Suppress("UNCHECKED_CAST")
    val preferences = run {
        val store = DataStoreUserPreferencesModule.providesUserPreferencesDataStore(
            context, Dispatchers.IO, ProtoSerializer(0),
        ) as DataStore<UserPreferences>
        runBlocking { store.updateData { updateWasFirstTimeSetting(it) } }
        TrackerPreferencesDataSource(
            store,
            LegacyPreferences(context.getSharedPreferences("trip_graph_test", Context.MODE_PRIVATE)),
            DefaultTrackerSettingsStore(),
        )
    }

    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val parser = PlainFixParser()
    val tcpClient: com.quanoria.android.barometer.coretcpip.TcpClient = TcpClientImpl(Dispatchers.IO)
    /** The Bluetooth location source (one for the app, as SwitchingProvider's singleton). */
    val bluetooth = BluetoothDataSourceImpl(context, Dispatchers.IO)
    val locations = LocationRepositoryImpl(
        SharedLocationManager(context, NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO), Dispatchers.IO),
        bluetooth,
        parser,
        tcpClient,
        Dispatchers.IO,
    )
    val weather = WeatherRepositoryImpl(WeatherNetworkDataSource(retrofit.create(WeatherApi::class.java), context), Dispatchers.IO)
    val altitude = AltitudeRepositoryImpl(
        locations,
        AltitudeNetworkDataSource(retrofit.create(AltitudeApi::class.java), context),
        BarometerSensorDataSourceImpl(context),
        weather,
        MslPressureChecker(),
        context,
        Dispatchers.IO,
    )
    val services = ServicesRepositoryImpl(locations, parser, weather, Dispatchers.IO)
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    /** Nobody is signed in: no user profile comes. */
    val account = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountMarker::class.java)) { _, method, _ ->
        if (method.name == "userFlow") kotlinx.coroutines.flow.emptyFlow<Any>() else throw UnsupportedOperationException(method.name)
    } as AccountMarker

    private val loggedOut = object : auth.Authenticator {
        override suspend fun isLoggedIn() = false
    }

    val trips = TripsRepositoryImplementation(
        RoomTripsDataSource(database.tripPointInterface(), context),
        RoomTripPointsDataSource(database.tripPointDao()),
        RoomTalvaRiaDataSource(database.talvaRiaDao()),
        database.quickTripDao2(),
        RoomPhotosDataSource(database.photoWriteDao()),
        DatabaseHolder(database.waypointDao()),
        ApiTripsDataSource(retrofit.create(ApiTrips::class.java), loggedOut, preferences, context),
        loggedOut,
        preferences,
        RouteGeoUtilsImpl(),
        Dispatchers.IO,
    )

    val bleServices = BLEServicesRepository(BLERepository(context, Dispatchers.IO), BikeSpeedAndCadenceDataSource(Dispatchers.IO), Dispatchers.IO)

    val recorder: TripFlowRepositoryImpl = run {
        val mediaUtils = MediaUtils(context)
        TripFlowRepositoryImpl(
            locations,
            altitude,
            account,
            preferences,
            bluetooth,
            services,
            NoTripNetwork,
            bleServices,
            RouteGeoUtilsImpl(),
            HealthUtils(),
            AudioCuesUtilsImpl(preferences, mediaUtils),
            mediaUtils,
            CsvTripLogger(),
            Dispatchers.IO,
            context,
        )
    }

    val tripHandler = TripHandler(recorder, context)
    val display = UnitFormatter(context)
    val alerter = UiMessengerImpl()
    val share = ExternalIntentLauncher(display, preferences, context, Dispatchers.IO, IntegrityChecker())

    /** SwitchingViewModelProvider case 17. */
    fun mainViewModel() = MainViewModel(
        preferences, account, locations, altitude, services, recorder, IntegrityChecker(),
        trips, tripHandler, display, share, alerter, context,
    )

    /** SwitchingViewModelProvider case 24. */
    fun ongoingTripViewModel() = com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel(
        preferences, recorder, locations, altitude, weather, services, tripHandler, share, trips,
        com.quanoria.android.barometer.databluetooth.BLEAppRepository(bleServices, preferences, Dispatchers.IO),
        tcpClient, alerter, display, context,
    )

    /** The recorder records nothing over the network. */
    private object NoTripNetwork : com.quanoria.android.apps.networktrip.TripNetworkSource {
        override suspend fun uploadFile(file: java.io.File) = error("not used")
        override suspend fun uploadPhoto(photo3: trip.Photo2, userId: Int) = error("not used")
        override suspend fun getAllTrips() = error("not used")
        override suspend fun getTripDetails(id: String) = error("not used")
        override suspend fun deleteTrip(trip: trip.Trip) = error("not used")
        override suspend fun addTrip(tripWithData: trip.TripWithData) = error("not used")
        override suspend fun updateName(tripWithData: trip.TripWithData) = error("not used")
    }

    /** Selects the GPS puck as the location source. */
    fun selectGpsPuck() {
        val adapter = context.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        locations.setSource(
            com.quanoria.android.apps.webcam.coremodel.LocationSource.BluetoothSource(
                com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice("GPS puck", "00:11:22:33:44:55", device),
            ),
        )
    }
}
