package com.quanoria.android.apps.tracker.app.utils

import app.data.room.RoomTrip
import com.quanoria.android.apps.roomtrip.asAppModel
import com.zalrovia.legacylabtrip.LABTrip
import java.util.Date
import java.util.UUID
import trip.QuickRide
import trip.TripPoint2
import trip.TripWithData
import trip.Waypoint

/**
 * Stores the trips a watch sent (legacy trip types) as finished trips of the history. The trip's
 * figures are read as a stored trip row is; its points, quick rides and waypoints come along.
 */
suspend fun importWearTrips(handler: WearConnectivityHandler, trips: List<LABTrip>) {
    // The trips belong to the signed-in user (0 without one)
    val userId = handler.preferences.getCurrentUserId() ?: 0L
    for (legacy in trips) {
        handler.tripsRepository.addTrip(legacy.asTripWithData(userId), false)
    }
}

/** A legacy trip as the app's trip of [userId] with its data. */
fun LABTrip.asTripWithData(userId: Long): TripWithData {
    val row = RoomTrip(
        tripId, userId.toInt(), fromWatch, synchronized != 0, inProgress, name, date, modifyTime, activityType, "",
        timeElapsed, downhillTimeElapsed, uphillTimeElapsed, restTimeElapsed, totalDistance, uphillDistance,
        downhillDistance, caloriesBurned, averageSpeed, maxSpeed, pace, previewImage, null,
        lowestElevation, highestElevation,
    )
    val trip = row.asAppModel()
    val id: UUID = trip.id
    val points = tripPoints.map {
        TripPoint2(
            it.id.toLong(), id, it.quickTripId?.toLong(), Date(it.realTime), it.time, it.latitude, it.longitude,
            it.elevation, it.averageSpeed, it.distance, emptyList<Any>(), it.horizontalAccuracy, it.verticalAccuracy,
        )
    }
    val rides = quickTrips.map {
        QuickRide(it.id.toLong(), id, it.timeElapsed, it.distance, it.maxSpeed, it.averageSpeed, it.isActive)
    }
    val marks = waypoints.map {
        Waypoint(it.id.toLong(), id, it.description, it.tripPointId.toLong(), Date(it.timestamp), it.latitude, it.longitude, it.elevation)
    }
    return TripWithData(trip, points, rides, marks, emptyList<Any>(), emptyList<Any>())
}
