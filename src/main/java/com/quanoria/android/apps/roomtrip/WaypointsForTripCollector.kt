package com.quanoria.android.apps.roomtrip

import app.data.room.RoomWaypoint
import kotlinx.coroutines.flow.FlowCollector
import trip.Waypoint
import java.util.Date
import java.util.UUID

internal class WaypointsForTripCollector(private val downstream: FlowCollector<List<Waypoint>>) :
    FlowCollector<List<RoomWaypoint>> {

    override suspend fun emit(value: List<RoomWaypoint>) {
        // The output keeps the Room order, and waypoints are not deduplicated here, unlike trip
        // points.
        val waypoints = value.map { roomWaypoint ->
            Waypoint(
                waypointId = roomWaypoint.waypointId,
                tripId = try {
                    UUID.fromString(roomWaypoint.tripId)
                } catch (e: Exception) {
                    // A tripId that UUID.fromString rejects gets a fresh random UUID, so it
                    // changes from one emission to the next.
                    UUID.randomUUID()
                },
                name = roomWaypoint.name,
                time = roomWaypoint.time,
                timestamp = Date(roomWaypoint.timestamp),
                latitude = roomWaypoint.latitude,
                longitude = roomWaypoint.longitude,
                elevation = roomWaypoint.elevation
            )
        }
        downstream.emit(waypoints)
    }
}
