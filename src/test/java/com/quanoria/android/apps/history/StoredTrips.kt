package com.quanoria.android.apps.history

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import androidx.datastore.core.DataStore
import androidx.room.Room
import app.settings.UserPreferences
import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation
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
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import holders.DatabaseHolder
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import legacypreferences.LegacyPreferences
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trackersettingsimpl.DefaultTrackerSettingsStore
import trip.Trip
import trip.TripPoint2
import trip.TripWithData

/**
 * The trips repository as the app builds it, on an in-memory Room database, with nobody signed
 * in (trips stay on the device). Tests of the history, activities and progress screens share it.
 */
class StoredTrips(val context: Context) {
    private val server = LocalApiServer.start(0)
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @Suppress("UNCHECKED_CAST")
    val preferences = TrackerPreferencesDataSource(
        DataStoreUserPreferencesModule.providesUserPreferencesDataStore(context, Dispatchers.IO, ProtoSerializer(0))
            as DataStore<UserPreferences>,
        LegacyPreferences(context.getSharedPreferences("stored_trips_${UUID.randomUUID()}", Context.MODE_PRIVATE)),
        DefaultTrackerSettingsStore(),
    )

    private val loggedOut = object : auth.Authenticator {
        override suspend fun isLoggedIn() = false
    }

    val geoUtils: geo.GeoUtils = RouteGeoUtilsImpl()

    val repository: TripsRepositoryImplementation = run {
        val base = server.baseUrl().split(":")
        System.setProperty(ApiHosts.HOST_PROPERTY, "127.0.0.1")
        System.setProperty(ApiHosts.PORT_PROPERTY, base.last().trimEnd('/'))
        val api = Retrofit.Builder().baseUrl("https://backend.example/")
            .client(OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiTrips::class.java)
        TripsRepositoryImplementation(
            RoomTripsDataSource(database.tripPointInterface(), context),
            RoomTripPointsDataSource(database.tripPointDao()),
            RoomTalvaRiaDataSource(database.talvaRiaDao()),
            database.quickTripDao2(),
            RoomPhotosDataSource(database.photoWriteDao()),
            DatabaseHolder(database.waypointDao()),
            ApiTripsDataSource(api, loggedOut, preferences, context),
            loggedOut,
            preferences,
            geoUtils,
            Dispatchers.IO,
        )
    }

    fun close() {
        database.close()
        server.stop()
        System.clearProperty(ApiHosts.HOST_PROPERTY)
        System.clearProperty(ApiHosts.PORT_PROPERTY)
    }

    /** A finished trip of [type] named [name] on [date], [meters] long, with two points. */
    fun trip(name: String, type: ActivityType, date: Date, meters: Float): TripWithData {
        val id = UUID.randomUUID()
        val trip = Trip(
            id, 0, name, false, date, date, type,
            600_000L, 0L, meters, 40f, 120f, 1.4f, 2.1f, 700f, 1200f, 1240f, TripState.ACTIVE, null, false, null,
        )
        val points = listOf(
            TripPoint2(1, id, null, date, 0, 46.50, 8.00, 1200f, 0f, 0f, ArrayList<Any>(), 4f, 6f),
            TripPoint2(2, id, 1, Date(date.time + 600_000), 600_000, 46.51, 8.01, 1240f, 1.4f, meters, ArrayList<Any>(), 4f, 6f),
        )
        return TripWithData(trip, points, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
    }
}

/**
 * Runs the main looper (where the view models' coroutines resume) until [condition] holds; fails
 * after [timeoutMs].
 */
fun awaitMain(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/**
 * Settles the compositions and runs the main looper until [condition] holds on what [activity]
 * shows; fails with the node tree after [awaitMain]'s timeout.
 */
fun shown(activity: Activity, condition: (Node) -> Boolean): Node {
    try {
        awaitMain {
            ComposeHost.settle()
            condition(ComposeHost.rootOf(activity))
        }
    } catch (e: IllegalStateException) {
        throw AssertionError("not shown:\n" + ComposeHost.rootOf(activity).dump(), e)
    }
    return ComposeHost.rootOf(activity)
}

/** Keeps a state flow's upstream running (as a screen collecting it would) until [close]. */
class Subscription(flow: kotlinx.coroutines.flow.Flow<*>) {
    private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
    init { scope.launch { flow.collect {} } }
    fun close() = scope.cancel()
}
