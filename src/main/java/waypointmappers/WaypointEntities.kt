package waypointmappers

import app.data.room.RoomWaypoint
import trip.Waypoint

/** The rows of the waypoints, in order; Room numbers them. */
fun toWaypointEntities(waypoints: List<*>): ArrayList<RoomWaypoint> =
    waypoints.mapTo(ArrayList()) {
        it as Waypoint
        RoomWaypoint(
            null, it.waypointId.toInt(), it.tripId.toString(), it.description, it.tripPointId.toInt(),
            it.date.time, it.latitude, it.longitude, it.altitude
        )
    }
