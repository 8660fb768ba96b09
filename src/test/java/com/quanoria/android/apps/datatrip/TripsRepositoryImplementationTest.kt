/*
 * Robolectric tests that store one hiking trip through the repository built by StoredTrips, with
 * two points, a photo, a waypoint, a quick ride and a log, then read it back through the listing,
 * detail and observe calls and delete it. Each test calls the repository's suspend functions
 * through io. Row counts are checked with raw SQL on the same store's database. tearDown closes
 * the store after every test.
 */
package com.quanoria.android.apps.datatrip

import android.content.Context
import app.talvaria.BoatEngineStatus
import app.talvaria.TalvaRia
import app.talvaria.TalvaRiaWeather
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.history.StoredTrips
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trip.Photo2
import trip.QuickRide
import trip.Trip
import trip.TripPoint2
import trip.TripWithData
import trip.Waypoint
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class TripsRepositoryImplementationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The repository as the app's graph builds it, nobody signed in, on an in-memory database. */
    private val stored = StoredTrips(context, "trips_repository_test")
    /**
     * The database is taken from the same StoredTrips as the repository, so the raw counts see
     * exactly the rows the repository wrote.
     */
    private val database = stored.database
    private val repository = stored.repository

    /**
     * JUnit builds a new instance for each test, so each test opens its own store and this closes
     * it.
     */
    @After
    fun tearDown() = stored.close()

    /**
     * Blocks the test thread until the block, run on Dispatchers.IO, returns, then hands back its
     * value.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /**
     * Shared by hike() and the assertions. It is random per test instance, so no two tests' rows
     * collide.
     */
    private val tripId: UUID = UUID.randomUUID()

    /**
     * Builds a fresh trip each call, so calling it twice gives equal but separate objects. The
     * trip is built as ACTIVE, and the listing later shows it as HISTORY.
     */
    private fun hike(): TripWithData {
        val trip = Trip(
            tripId, 0, "Ridge walk", false, Date(1_700_000_000_000), Date(1_700_000_600_000), ActivityType.HIKING,
            600_000L, 0L, 850f, 40f, 120f, 1.4f, 2.1f, 700f, 1200f, 1240f, TripState.ACTIVE, null, false, null,
        )
        // The photo sits in the second point's list, which is where the read-back test expects to
        // find it.
        val photo = Photo2(1, "photo-1", tripId.toString(), 2, "/photos/summit.jpg", null, false)
        // Two points ten minutes (600_000 ms) apart, climbing from 1200 to 1240.
        val points = listOf(
            TripPoint2(1, tripId, null, Date(1_700_000_000_000), 0, 46.50, 8.00, 1200f, 0f, 0f, ArrayList<Any>(), 4f, 6f),
            TripPoint2(2, tripId, 1, Date(1_700_000_600_000), 600_000, 46.51, 8.01, 1240f, 1.4f, 850f, arrayListOf<Any>(photo), 4f, 6f),
        )
        val waypoint = Waypoint(1, tripId, "Summit cross", 2, Date(1_700_000_600_000), 46.51, 8.01, 1240f)
        val ride = QuickRide(1, tripId, 300_000, 400f, 2.1f, 1.3f, false)
        val log = TalvaRia(
            UUID.randomUUID(), tripId, Date(1_700_000_300_000), 46.505, 8.005, "Rest at the hut", 90f, 300_000, 420f,
            BoatEngineStatus(false, 0, ""), TalvaRiaWeather(11f, 3f, 180f, null, 60f, 1013f),
        )
        // Argument order is trip, points, quick rides, waypoints, an empty list, then logs,
        // matching the fields read back in the first test.
        return TripWithData(trip, points, listOf(ride), listOf(waypoint), emptyList<Any>(), listOf(log))
    }

    /**
     * Takes only the first emission of the trips flow. Any state other than Success makes the cast
     * throw, which fails the test.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listed(): List<Trip> =
        (io { repository.getAllTripsFlow().first() } as LoadState.Success<List<Trip>>).data

    @Test
    fun tripIsStoredWithItsDataListedAndDeleted() {
        val stored = io { repository.addTrip(hike(), true) }
        assertEquals(tripId, (stored as LoadState.Success).data.trip.id)

        val listedTrip = listed().single()
        assertEquals(tripId, listedTrip.id)
        assertEquals("Ridge walk", listedTrip.name)
        // The trip went in as ACTIVE, so this checks that storing it moved it to HISTORY.
        assertEquals(TripState.HISTORY, listedTrip.state)

        val read = io { repository.getTripWithData(listedTrip) }!!
        // Points come back in id order, and the photo comes back on the second point.
        assertEquals(listOf(1L, 2L), read.tripPoints.map { it.pointId })
        // The photo comes back on the point it was taken at.
        assertEquals(listOf("photo-1"), (read.tripPoints[1].photos as List<Photo2>).map { it.photoId })
        assertEquals("/photos/summit.jpg", (read.tripPoints[1].photos[0] as Photo2).localPhotoPath)
        assertEquals(listOf("Summit cross"), read.waypoints.map { (it as Waypoint).description })
        assertEquals(listOf(400f), read.quickRides.map { (it as QuickRide).distance })
        assertEquals(listOf("Rest at the hut"), read.boatLogs.map { it.notes })
        assertEquals(1013f, read.boatLogs.single().weatherData!!.pressure)

        // Removing the trip must also clear every dependent table, and the loop below checks each
        // one.
        io { repository.removeTrip(read) }
        assertEquals(emptyList<Trip>(), listed())
        // Nothing of the trip is left behind.
        for (table in listOf("trip_point", "waypoint", "quick_trip", "photo", "boat_log")) {
            // trip_id is compared with the trip's UUID in string form.
            val rows = database.query("SELECT COUNT(*) FROM `$table` WHERE trip_id = ?", arrayOf(tripId.toString()))
                .use { it.moveToFirst(); it.getInt(0) }
            // The table name is the assertion message, so a failure names the table that kept
            // rows.
            assertEquals(table, 0, rows)
        }
    }

    @Test
    fun tripDataSynchronizedAgainReplacesTheStoredPoints() {
        // Synchronizing the same trip twice should leave 2 points. A result of 4 would mean the
        // second call appended rows instead of replacing them.
        io { repository.synchronizeTripData(hike()) }
        io { repository.synchronizeTripData(hike()) }
        val rows = database.query("SELECT COUNT(*) FROM trip_point WHERE trip_id = ?", arrayOf(tripId.toString()))
            .use { it.moveToFirst(); it.getInt(0) }
        assertEquals(2, rows)
    }

    @Test
    fun tripsStoredAreObservedWithTheirRoute() {
        io { repository.addTrip(hike(), true) }
        // Only the first emission of the observed flow is checked.
        val observed = io { repository.observeTrip(tripId.toString()).first() } as LoadState.Success<TripWithData>
        assertEquals(2, observed.data.tripPoints.size)
        // The route's geo data is worked out from the stored points.
        assertEquals(false, observed.data.trip.geoData == null)
    }

    @Test
    fun aTripThatIsNotStoredIsNotFound() {
        val missing = UUID.randomUUID().toString()
        // Both the one-shot lookup and the first emission of the observe flow must report NotFound
        // for an id that was never stored.
        assertEquals(LoadState.Failure(CommonFailure.NotFound), io { repository.getTripWithDetails(missing) })
        assertEquals(LoadState.Failure(CommonFailure.NotFound), io { repository.observeTrip(missing).first() })
    }
}
