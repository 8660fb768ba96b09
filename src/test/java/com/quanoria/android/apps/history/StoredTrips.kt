package com.quanoria.android.apps.history

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import androidx.room.Room
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import com.quanoria.android.apps.networktrip.ApiTrips
import com.quanoria.android.apps.networktrip.ApiTripsDataSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.tallelix.coreui.UiMessengerImpl
import com.tallelix.coreui.UnitFormatter
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import trip.Trip
import trip.TripPoint2
import trip.TripWithData

/**
 * The trips repository as the app builds it, on an in-memory Room database, with nobody signed
 * in (trips stay on the device). Tests of the history, activities and progress screens share it.
 */
class StoredTrips(val context: Context, preferencesName: String = "stored_trips_${UUID.randomUUID()}") {
    private val backend = LocalBackend()
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    val preferences = trackerPreferences(context, moduleStore(context), preferencesName)

    val geoUtils: geo.GeoUtils = RouteGeoUtilsImpl()

    val repository: TripsRepositoryImplementation = tripsRepository(
        context, database, ApiTripsDataSource(backendRetrofit().create(ApiTrips::class.java), loggedOut, preferences, context),
        preferences, loggedOut, geoUtils,
    )

    private val subscriptions = ArrayList<Subscription>()

    // The app's file provider starts with the app, as Android starts it with the app's process:
    // FileProvider keeps its folders process-wide, and each test's app has folders of its own.
    init { org.robolectric.Robolectric.setupContentProvider(com.tallelix.coreui.ComposeFileProvider::class.java) }

    /** Keeps [flow]'s upstream running (as a screen collecting it would) until [close]. */
    fun keep(flow: kotlinx.coroutines.flow.Flow<*>) {
        subscriptions += Subscription(flow)
    }

    fun close() {
        subscriptions.forEach { it.close() }
        database.close()
        backend.close()
    }

    /** The history screen's view model over these trips, nobody signed in. */
    fun historyViewModel(display: UnitFormatter = UnitFormatter(context)) = HistoryViewModel(
        signedOutAccount, ExportManagerImpl(geoUtils), repository, preferences, UiMessengerImpl(), display, context,
    )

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

    /**
     * A finished hike named [name], stored with its analysis as the recorder stores it: 23 points
     * 50 m and 10 s apart climbing 360 m from 1000 m (12 steps, 600 m, 120 s), then descending
     * 290 m (10 steps, 500 m, 100 s); 2 h in all, 1 h of it at rest.
     */
    suspend fun storeClimb(name: String, date: Date = Date()): TripWithData {
        val id = UUID.randomUUID()
        val trip = Trip(
            id, 0, name, false, date, date, ActivityType.HIKING,
            7_200_000L, 3_600_000L, 1100f, 0f, 300f, 0.15f, 5f, 6545f, 1000f, 1360f, TripState.HISTORY, null, false, null,
        )
        val points = (0..22).map { i ->
            val altitude = if (i <= 12) 1000f + 30 * i else 1360f - 29 * (i - 12)
            TripPoint2(i.toLong(), id, null, Date(date.time + i * 10_000L), i * 10_000L, 46.5 + i * 0.00045, 8.0, altitude, 5f, if (i == 0) 0f else 50f, ArrayList<Any>(), 4f, 6f)
        }
        val data = TripWithData(trip, points, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        trip.geoData = geoUtils.calculateTripGeoData(data)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repository.addTrip(data, true) }
        return data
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
 * shows; fails with the node tree after [timeoutMs].
 */
fun shown(activity: Activity, timeoutMs: Long = 10_000, condition: (Node) -> Boolean): Node {
    try {
        awaitMain(timeoutMs) {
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
