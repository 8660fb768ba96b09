/*
 * Runs RoomTripsDataSource over an in-memory AppDatabase that is built for each test instance and
 * closed after it. Trips are written and read through io, which runs on the IO dispatcher while
 * the test blocks. The tests check the stored fields, replacement on a second add, and the filters
 * by user, type, date range and state.
 */
package com.quanoria.android.apps.roomtrip

import android.content.Context
import androidx.room.Room
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trip.Trip
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RoomTripsDataSourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets an empty in-memory database that
     * nothing outlives.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val source = RoomTripsDataSource(database.tripPointInterface(), context)

    @After
    fun tearDown() = database.close()

    /**
     * By default a trip belongs to user 7 and is in the HISTORY state. Its end date is one second
     * after its start.
     */
    private fun trip(name: String, date: Long, type: ActivityType, state: TripState = TripState.HISTORY, userId: Long = 7) = Trip(
        UUID.randomUUID(), userId, name, false, Date(date), Date(date + 1000), type,
        3_600_000L, 60_000L, 12_345.5f, 0f, 420f, 3.4f, 9.8f, 294f, 101f, 987f, state, null, true, null,
    )

    /**
     * Runs the block on the IO dispatcher and blocks the test until it returns, so Room does not
     * query on the main thread.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun tripStoredIsReadBack() {
        val hike = trip("Morning hike", 1_700_000_000_000, ActivityType.HIKING)
        io { source.addTrip(hike) }
        val stored = io { source.getTrip(hike.id.toString()) }!!
        assertEquals(hike.id, stored.id)
        assertEquals("Morning hike", stored.name)
        assertEquals(ActivityType.HIKING, stored.activityType)
        assertEquals(hike.date, stored.date)
        assertEquals(12_345.5f, stored.totalDistance)
        assertEquals(TripState.HISTORY, stored.state)
        // getTrips is a Flow, and first() takes its current list.
        assertEquals(listOf(hike.id), io { source.getTrips().first() }.map { it.id })
    }

    @Test
    fun addingATripAgainReplacesIt() {
        val ride = trip("Ride", 1_700_000_000_000, ActivityType.MTB)
        io { source.addTrip(ride) }
        // The trip keeps its id but gets a new name, so the second add must replace the row rather
        // than add another.
        ride.name = "Evening ride"
        io { source.addTrip(ride) }
        assertEquals(listOf("Evening ride"), io { source.getTrips().first() }.map { it.name })
    }

    @Test
    fun filtersTakeFinishedTripsOfTheUserByTypeAndDate() {
        // Five trips: two finished skiing trips and a walk for user 7, an ACTIVE skiing trip for
        // user 7, and a skiing trip for user 9.
        val old = trip("old ski", 1_000, ActivityType.SKIING)
        val newer = trip("new ski", 5_000, ActivityType.SKIING)
        val walk = trip("walk", 6_000, ActivityType.WALKING)
        val running = trip("running now", 7_000, ActivityType.SKIING, TripState.ACTIVE)
        val other = trip("other user", 8_000, ActivityType.SKIING, userId = 9)
        io { listOf(old, newer, walk, running, other).forEach { source.addTrip(it) } }

        // With no filters, user 7's finished trips come newest first: walk (6 000), new ski (5
        // 000), old ski (1 000). The ACTIVE trip and user 9's trip are left out.
        assertEquals(listOf("walk", "new ski", "old ski"), io { source.getTripsWithFilters(7, null, null, null) }.map { it.name })
        assertEquals(listOf("new ski", "old ski"), io { source.getTripsWithFilters(7, listOf(ActivityType.SKIING), null, null) }.map { it.name })
        // The range 2 000 to 5 000 keeps new ski, which starts at exactly 5 000, and drops old ski
        // at 1 000, so the upper bound is inclusive.
        assertEquals(listOf("new ski"), io { source.getTripsWithFilters(7, listOf(ActivityType.SKIING), 2_000, 5_000) }.map { it.name })
        // Only the ACTIVE trip of user 7 is in progress.
        assertEquals(listOf("running now"), io { source.getTripsInProgress(7) }.map { it.name })
        // An unknown id gives null rather than throwing.
        assertNull(io { source.getTrip(UUID.randomUUID().toString()) })
    }
}
