/*
 * Feeds rows straight into TripMappingCollector, TripsListCollector and TripsCountCollector and
 * records what each passes downstream. The collect helper gives each block a FlowCollector that
 * appends to one list, so the list's order is the order of emission.
 */
package com.quanoria.android.apps.roomtrip

import androidx.navigation.t_2
import app.data.room.RoomTrip
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trip.Trip
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RoomTripCollectorsTest {
    /**
     * Builds a trip in the HISTORY state with fixed figures. Between calls only the name and the
     * random id differ.
     */
    private fun trip(name: String) = Trip(
        UUID.randomUUID(), 7L, name, false, Date(1_700_000_000_000), Date(1_700_000_001_000), ActivityType.MTB,
        3_600_000L, 60_000L, 12_345.5f, 0f, 420f, 3.4f, 9.8f, 294f, 101f, 987f, TripState.HISTORY, null, true, null,
    )

    private fun <T> collect(block: suspend (FlowCollector<T>) -> Unit): List<T> {
        val out = mutableListOf<T>()
        // runBlocking waits until every suspend emit in the block has finished before the list is
        // returned.
        runBlocking { block(FlowCollector { out.add(it) }) }
        return out
    }

    @Test
    fun aStoredRowComesBackAsTheTripAndNoRowAsNull() {
        val ride = trip("Evening ride")
        val row: RoomTrip = t_2.C(ride)
        // Both collectors write to the same down, so trips[0] comes from the row and trips[1] from
        // null.
        val trips = collect<Trip?> { down ->
            TripMappingCollector(down).emit(row)
            TripMappingCollector(down).emit(null)
        }
        assertEquals(ride.id, trips[0]!!.id)
        assertEquals("Evening ride", trips[0]!!.name)
        assertEquals(null, trips[1])
    }

    @Test
    fun rowListsAreMappedAndCounted() {
        val rows = listOf(t_2.C(trip("a")), t_2.C(trip("b")))
        assertEquals(listOf("a", "b"), collect<List<Trip>> { TripsListCollector(it).emit(rows) }.single().map { it.name })
        // Two rows count as 2 and an empty list as 0, listed in emission order.
        assertEquals(listOf(2, 0), collect<Int> { TripsCountCollector(it).emit(rows); TripsCountCollector(it).emit(emptyList()) })
    }
}
