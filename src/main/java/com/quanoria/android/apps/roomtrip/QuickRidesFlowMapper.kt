/*
 * Converts Room quick trip rows into QuickRide values, one per row and in the same order, and
 * emits the resulting list to the wrapped collector.
 */
package com.quanoria.android.apps.roomtrip

import app.data.room.RoomQuickTrip
import trip.QuickRide

class QuickRidesFlowMapper(private val upstream: kotlinx.coroutines.flow.FlowCollector<List<QuickRide>>) :
    kotlinx.coroutines.flow.FlowCollector<List<RoomQuickTrip>> {
    override suspend fun emit(value: List<RoomQuickTrip>) {
        val mapped = value.map { t ->
            val id = try {
                java.util.UUID.fromString(t.tripId)
            } catch (ex: Exception) {
                java.util.UUID.randomUUID()
            }
            QuickRide(
                t.quickTripId.toLong(),
                id,
                t.timeElapsed,
                t.distance,
                t.maxSpeed,
                t.averageSpeed,
                false
            )
        }
        upstream.emit(mapped)
    }
}
