package com.quanoria.android.apps.history

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import org.robolectric.Robolectric
import altitude.MslPressureChecker
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl
import com.quanoria.android.apps.corealtitudenetwork.AltitudeApi
import com.quanoria.android.apps.corealtitudenetwork.AltitudeNetworkDataSource
import com.quanoria.android.apps.corebarometersensor.BarometerSensorDataSourceImpl
import com.quanoria.android.apps.coredataservices.ServicesRepositoryImpl
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl
import com.quanoria.android.apps.coreweathernetwork.WeatherApi
import com.quanoria.android.apps.coreweathernetwork.WeatherNetworkDataSource
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.datatrip.utils.AudioCuesUtilsImpl
import com.quanoria.android.apps.datatrip.utils.HealthUtils
import com.quanoria.android.apps.datatrip.utils.MediaUtils
import com.quanoria.android.barometer.databluetooth.BLERepository
import com.quanoria.android.barometer.databluetooth.BLEServicesRepository
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource
import com.tallelix.coreui.CsvTripLogger
import kotlinx.coroutines.CoroutineDispatcher
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.settings.UserPreferences
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.Authenticator
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.corelocation.SharedLocationManager
import com.quanoria.android.apps.datamap.MapRepositoryImpl
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import com.quanoria.android.apps.networkmap.MapSourceApi
import com.quanoria.android.apps.networkmap.RetrofitMapDataSource
import com.quanoria.android.apps.networktrip.TripNetworkSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.roomtrip.RoomPhotosDataSource
import com.quanoria.android.apps.roomtrip.RoomTalvaRiaDataSource
import com.quanoria.android.apps.roomtrip.RoomTripPointsDataSource
import com.quanoria.android.apps.roomtrip.RoomTripsDataSource
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coredatastore.di.DataStoreUserPreferencesModule
import com.quanoria.android.apps.tracker.coredatastore.updateWasFirstTimeSetting
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import com.quanoria.android.apps.tracker.corenetwork.di.RetrofitClientFactory
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl2
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl
import com.quanoria.android.barometer.coretcpip.TcpClient
import com.quanoria.android.barometer.coretcpip.TcpClientImpl
import holders.DatabaseHolder
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import legacypreferences.LegacyPreferences
import loadstate.LoadState
import localapi.LocalApiServer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trackersettingsimpl.DefaultTrackerSettingsStore

// Setups that several tests build the same way, as the app builds them.

/** The settings store the app's data store module provides. */
@Suppress("UNCHECKED_CAST")
fun moduleStore(context: Context): DataStore<UserPreferences> =
    DataStoreUserPreferencesModule.providesUserPreferencesDataStore(context, Dispatchers.IO, ProtoSerializer(0)) as DataStore<UserPreferences>

/** A settings store in the file [name].pb, written on [scope]. */
@Suppress("UNCHECKED_CAST")
fun fileStore(context: Context, scope: CoroutineScope, name: String): DataStore<UserPreferences> =
    DataStoreFactory.create(ProtoSerializer(0) as Serializer<UserPreferences>, scope = scope) { context.dataStoreFile("$name.pb") }

/** The app's settings on [store], the old version's kept under [name]. */
fun trackerPreferences(context: Context, store: DataStore<UserPreferences>, name: String) =
    TrackerPreferencesDataSource(store, LegacyPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE)), DefaultTrackerSettingsStore())

/** The app's settings in the file [name].pb, the old version's kept under [name]. */
fun filePreferences(context: Context, scope: CoroutineScope, name: String) =
    trackerPreferences(context, fileStore(context, scope, name), name)

/** The app's settings in the module's store with the first-start setup done, the old version's kept under [name]. */
suspend fun startedPreferences(context: Context, name: String): TrackerPreferencesDataSource {
    val store = moduleStore(context)
    store.updateData { updateWasFirstTimeSetting(it) }
    return trackerPreferences(context, store, name)
}

/** Nobody is signed in: trips stay on the device. */
val loggedOut = object : auth.Authenticator {
    override suspend fun isLoggedIn() = false
}

/** The trips repository as the app's graph builds it (SwitchingProvider case 0), on [database]. */
fun tripsRepository(
    context: Context,
    database: AppDatabase,
    network: TripNetworkSource,
    preferences: TrackerPreferencesDataSource,
    authenticator: auth.Authenticator = loggedOut,
    geoUtils: geo.GeoUtils = RouteGeoUtilsImpl(),
) = TripsRepositoryImplementation(
    RoomTripsDataSource(database.tripPointInterface(), context),
    RoomTripPointsDataSource(database.tripPointDao()),
    RoomTalvaRiaDataSource(database.talvaRiaDao()),
    database.quickTripDao2(),
    RoomPhotosDataSource(database.photoWriteDao()),
    DatabaseHolder(database.waypointDao()),
    network,
    authenticator,
    preferences,
    geoUtils,
    Dispatchers.IO,
)

/** The recorder records nothing over the network. */
object NoTripNetwork : TripNetworkSource {
    override suspend fun uploadFile(file: File) = error("not used")
    override suspend fun uploadPhoto(photo3: trip.Photo2, userId: Int) = error("not used")
    override suspend fun getAllTrips() = error("not used")
    override suspend fun getTripDetails(id: String) = error("not used")
    override suspend fun deleteTrip(trip: trip.Trip) = error("not used")
    override suspend fun addTrip(tripWithData: trip.TripWithData) = error("not used")
    override suspend fun updateName(tripWithData: trip.TripWithData) = error("not used")
}

/** A Retrofit of the app's backend, its hosts sent where [ApiHosts] points them; [interceptors] run first. */
fun backendRetrofit(vararg interceptors: Interceptor, baseUrl: String = "https://backend.example/"): Retrofit = Retrofit.Builder().baseUrl(baseUrl)
    .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.addInterceptor(ApiHosts.interceptor).build())
    .addConverterFactory(GsonConverterFactory.create()).build()

/** Points the app's backend hosts ([ApiHosts]) at [host]:[port]. */
fun pointApiHosts(host: String, port: String) {
    System.setProperty(ApiHosts.HOST_PROPERTY, host)
    System.setProperty(ApiHosts.PORT_PROPERTY, port)
}

fun clearApiHosts() {
    System.clearProperty(ApiHosts.HOST_PROPERTY)
    System.clearProperty(ApiHosts.PORT_PROPERTY)
}

/** The local web API, the app's backend hosts pointed at it; [close] stops it and clears them. */
class LocalBackend {
    val server: LocalApiServer = LocalApiServer.start(0)

    init { pointApiHosts("127.0.0.1", server.baseUrl().trimEnd('/').substringAfterLast(':')) }

    fun close() {
        server.stop()
        clearApiHosts()
    }

    /** The account repository as the app builds it: the backend client with the token header, on this server. */
    fun accountRepository(context: Context, preferences: TrackerPreferencesDataSource, trips: TripsRepository): AccountRepositoryImpl2 {
        val client = OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor)
            .addInterceptor(RetrofitClientFactory(Authenticator(preferences))).build()
        val api = Retrofit.Builder().baseUrl("https://backend.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AccountApi::class.java)
        return AccountRepositoryImpl2(RetrofitAccountDataSource(api, context), preferences, trips)
    }
}

/** A trips repository that is not what a test is about: each call's name goes to [calls], and it answers nothing. */
fun unusedTrips(calls: MutableList<String> = mutableListOf()) = java.lang.reflect.Proxy.newProxyInstance(
    TripsRepository::class.java.classLoader, arrayOf(TripsRepository::class.java),
) { _, method, _ -> calls.add(method.name); Unit } as TripsRepository

/** A loopback socket that answers HTTP requests one at a time. */
class OneShotServer {
    private val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
    val requests = mutableListOf<String>()

    /** The app's backend client, its hosts pointed at this socket. */
    fun retrofit(): Retrofit {
        pointApiHosts(server.inetAddress.hostAddress, server.localPort.toString())
        return backendRetrofit()
    }

    /** Answers one HTTP request with the given JSON body and records its request line. */
    fun answerOnce(json: String) = thread {
        server.accept().use { socket ->
            val reader = socket.getInputStream().bufferedReader()
            requests.add(reader.readLine())
            while (reader.readLine().orEmpty().isNotEmpty()) Unit
            val body = json.toByteArray()
            socket.getOutputStream().write(
                ("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n").toByteArray() + body,
            )
        }
    }

    fun close() {
        server.close()
        clearApiHosts()
    }
}

/** The location repository as the app builds it, on [shared]. */
fun locationRepository(
    context: Context,
    shared: SharedLocationManager = SharedLocationManager(context, NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.IO), Dispatchers.IO),
    parser: NmeaParserImpl = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.IO),
    tcpClient: TcpClient = TcpClientImpl(Dispatchers.IO),
) = LocationRepositoryImpl(shared, BluetoothDataSourceImpl(context, Dispatchers.IO), parser, tcpClient, Dispatchers.IO)

/** The map repository as the app builds it on [database]; by default its map source is never reached. */
fun mapRepositoryOf(
    context: Context,
    database: OfflineMapsDatabase,
    preferences: PreferencesStore,
    retrofit: Retrofit = Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create()).build(),
) = MapRepositoryImpl(
    RetrofitMapDataSource(retrofit.create(MapSourceApi::class.java), context),
    DatabaseHolder(database.offlineMapDao()),
    preferences,
    context,
)

/** Nobody is signed in: the account's user stays loading; no other account member is read. */
val signedOutAccount = java.lang.reflect.Proxy.newProxyInstance(AccountMarker::class.java.classLoader, arrayOf(AccountMarker::class.java)) { _, m, _ ->
    if (m.name == "userFlow") flowOf(LoadState.Loading) else throw UnsupportedOperationException(m.name)
} as AccountMarker

/** A view model factory making what [models] (read at each call) makes; the creation extras are not used. */
fun modelsFactory(models: () -> (Class<*>) -> ViewModel) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = models()(modelClass) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = models()(modelClass) as T
}

fun weatherRepository(context: Context, retrofit: Retrofit) =
    WeatherRepositoryImpl(WeatherNetworkDataSource(retrofit.create(WeatherApi::class.java), context), Dispatchers.IO)

/** The altitude repository as the app builds it, on the device's barometer and [retrofit]'s altitude API. */
fun altitudeRepository(context: Context, locations: LocationRepositoryImpl, weather: WeatherRepositoryImpl, retrofit: Retrofit) = AltitudeRepositoryImpl(
    locations, AltitudeNetworkDataSource(retrofit.create(AltitudeApi::class.java), context),
    BarometerSensorDataSourceImpl(context), weather, MslPressureChecker(), context, Dispatchers.IO,
)

/** The trip recorder as the app builds it, recording nothing over the network, its clock on [dispatcher]. */
fun tripRecorder(
    context: Context,
    locations: LocationRepositoryImpl,
    altitude: AltitudeRepositoryImpl,
    account: AccountMarker,
    preferences: TrackerPreferencesDataSource,
    services: ServicesRepositoryImpl,
    dispatcher: CoroutineDispatcher,
    geoUtils: geo.GeoUtils = RouteGeoUtilsImpl(),
    mediaUtils: MediaUtils = MediaUtils(context),
) = TripFlowRepositoryImpl(
    locations,
    altitude,
    account,
    preferences,
    BluetoothDataSourceImpl(context, Dispatchers.IO),
    services,
    NoTripNetwork,
    BLEServicesRepository(BLERepository(context, Dispatchers.IO), BikeSpeedAndCadenceDataSource(Dispatchers.IO), Dispatchers.IO),
    geoUtils,
    HealthUtils(),
    AudioCuesUtilsImpl(preferences, mediaUtils),
    mediaUtils,
    CsvTripLogger(),
    dispatcher,
    context,
)

/** [content] composed in a new activity, settled; its node tree. */
fun composed(content: () -> Unit): Node {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    activity.setContent { content() }
    ComposeHost.settle()
    return ComposeHost.rootOf(activity)
}
