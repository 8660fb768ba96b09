/*
 * Turns each emitted list of Room rows into TripPoint2 values and forwards one deduplicated list
 * downstream per emission. The mapping is the same one RoomTripPointsDataSource applies inline to
 * its query Flow.
 */
package com.quanoria.android.apps.roomtrip

import app.data.room.RoomTripPoint
import kotlinx.coroutines.flow.FlowCollector
import trip.TripPoint2
import java.util.Date
import java.util.UUID

/**
 * Maps a raw Room `List<RoomTripPoint>` to domain `List<TripPoint2>`, then
 * deduplicates by `pointId` while preserving insertion order.
 */
internal class TripPointsDistinctCollector(
    private val downstream: FlowCollector<List<TripPoint2>>
) : FlowCollector<List<RoomTripPoint>> {

    override suspend fun emit(value: List<RoomTripPoint>) {
        // Each Room row maps to one TripPoint2, and photos always start empty here.
        val points = value.map { roomPoint ->
            TripPoint2(
                roomPoint.pointId.toLong(),
                try {
                    UUID.fromString(roomPoint.tripId)
                } catch (e: Exception) {
                    // A trip id that fails to parse becomes a new random UUID, so it differs on
                    // each emission.
                    UUID.randomUUID()
                },
                roomPoint.quickTripId?.toLong(),
                Date(roomPoint.timestamp),
                roomPoint.time,
                roomPoint.latitude,
                roomPoint.longitude,
                roomPoint.elevation,
                roomPoint.averageSpeed,
                roomPoint.distance,
                emptyList<Any>(),
                roomPoint.horizontalAccuracy,
                roomPoint.verticalAccuracy
            )
        }
        val distinct = points
            .fold(LinkedHashMap<Long, TripPoint2>()) { acc, point ->
                acc.getOrPut(point.pointId) { point }
                // getOrPut keeps the first point for each pointId, so ids 3, 5, 3 give 3 and 5,
                // and the kept 3 has the first row's fields.
                acc
            }
            .values
            .toList()
        // Exactly one downstream emit happens per upstream list, even when the list is empty.
        downstream.emit(distinct)
    }
}
