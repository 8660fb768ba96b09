/*
 * Maps each emitted RoomWaypoint list to Waypoint values field by field, keeping order and
 * duplicates, and forwards the list downstream in one emit.
 */
package com.quanoria.android.apps.roomtrip

import app.data.room.RoomWaypoint
import kotlinx.coroutines.flow.FlowCollector
import trip.Waypoint
import java.util.Date
import java.util.UUID

internal class WaypointsForTripCollector(private val downstream: FlowCollector<List<Waypoint>>) :
    FlowCollector<List<RoomWaypoint>> {

    override suspend fun emit(value: List<RoomWaypoint>) {
        val waypoints = value.map { roomWaypoint ->
            Waypoint(
                roomWaypoint.waypointId.toLong(),
                try {
                    UUID.fromString(roomWaypoint.tripId)
                } catch (e: Exception) {
                    // A trip id that fails to parse gets a new random UUID, which differs on each
                    // emission.
                    UUID.randomUUID()
                },
                roomWaypoint.description,
                roomWaypoint.tripPointId.toLong(),
                Date(roomWaypoint.timestamp),
                roomWaypoint.latitude,
                roomWaypoint.longitude,
                roomWaypoint.elevation
            )
        }
        // An empty input list is forwarded as an empty list.
        downstream.emit(waypoints)
    }
}
