package com.quanoria.android.apps.roomtrip

import app.data.room.RoomTrip
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import trip.GeoData
import trip.Trip
import java.util.Date
import java.util.UUID

/**
 * The row of a trip. A trip that is not in HISTORY is stored as in progress; the activity type
 * is kept by ordinal and by its value. Ski figures come from the trip's geo data when it has one.
 */
fun Trip.asRoomModel(): RoomTrip = RoomTrip(
    id.toString(),
    currentUserId.toInt(),
    if (fromWatch) 1 else 0,
    isSynchronized,
    if (state != TripState.HISTORY) 1 else 0,
    name,
    date?.time ?: 0L,
    modifyTime?.time ?: 0L,
    activityType.ordinal,
    activityType.value,
    timeElapsed,
    geoData?.downhillTime ?: 0L,
    geoData?.uphillTime ?: 0L,
    restTimeElapsed,
    totalDistance,
    geoData?.uphillDistance ?: 0f,
    geoData?.downhillDistance ?: 0f,
    caloriesBurned,
    averageSpeed,
    maxSpeed,
    pace,
    null,
    previewImageLocalPath,
    lowestElevation,
    highestElevation,
)

/**
 * The trip of a row. The row keeps the route's uphill and downhill distances and times, which
 * stand for its geo data, and its total uphill for the elevation gain; the rest of the analysis
 * (runs, verticals) comes from the trip's points.
 */
fun RoomTrip.asAppModel(): Trip = Trip(
    UUID.fromString(tripId),
    currentUserId.toLong(),
    name,
    fromWatch != 0,
    Date(date),
    Date(modifyTime),
    ActivityType.values().firstOrNull { it.value == activityTypeEnum }
        ?: ActivityType.values().getOrElse(activityType) { ActivityType.WALKING },
    timeElapsed,
    restTimeElapsed,
    totalDistance,
    uphillDistance,
    caloriesBurned,
    averageSpeed,
    maxSpeed,
    pace,
    lowestElevation,
    highestElevation,
    if (inProgress != 0) TripState.ACTIVE else TripState.HISTORY,
    localPhotoPath,
    synchronizedNew,
    GeoData(ArrayList<Any>(), ArrayList<Any>(), downhillDistance, uphillDistance, downhillTimeElapsed, uphillTimeElapsed, 0f, 0f, 0.0, 0, 0),
)

fun List<RoomTrip>.asAppModel(): List<Trip> = map { it.asAppModel() }
