package com.quanoria.android.apps.roomtrip

import app.data.room.RoomTripPoint
import kotlinx.coroutines.flow.FlowCollector
import trip.TripPoint
import java.util.Date
import java.util.UUID

/**
 * Maps a raw Room `List<RoomTripPoint>` to domain `List<TripPoint>`, then
 * deduplicates by `pointId` while preserving insertion order.
 */
internal class TripPointsDistinctCollector(
    private val downstream: FlowCollector<List<TripPoint>>
) : FlowCollector<List<RoomTripPoint>> {

    override suspend fun emit(value: List<RoomTripPoint>) {
        // Each Room row maps to one TripPoint, and waypoints always start empty here.
        val points = value.map { roomPoint ->
            TripPoint(
                pointId = roomPoint.pointId.toLong(),
                tripId = try {
                    UUID.fromString(roomPoint.tripId)
                } catch (e: Exception) {
                    // A tripId that UUID.fromString rejects gets a fresh random UUID, so that
                    // value changes on every emission.
                    UUID.randomUUID()
                },
                quickTripId = roomPoint.quickTripId?.toLong(),
                timestamp = Date(roomPoint.timestamp),
                time = roomPoint.time,
                latitude = roomPoint.latitude,
                longitude = roomPoint.longitude,
                elevation = roomPoint.elevation,
                averageSpeed = roomPoint.averageSpeed,
                distance = roomPoint.distance,
                waypoints = emptyList(),
                horizontalAccuracy = roomPoint.horizontalAccuracy,
                verticalAccuracy = roomPoint.verticalAccuracy
            )
        }
        // Keeps the first point seen for each pointId, in arrival order: ids 3, 1, 3, 2 give 3, 1,
        // 2.
        val distinct = points
            .fold(LinkedHashMap<Long, TripPoint>()) { acc, point ->
                acc.getOrPut(point.pointId) { point }
                acc
            }
            .values
            .toList()
        downstream.emit(distinct)
    }
}
