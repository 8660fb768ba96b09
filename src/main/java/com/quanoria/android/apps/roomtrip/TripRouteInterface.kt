/*
 * Adds and deletes suspend and take lists of points; a trip's points, looked up by UUID, are
 * observed as a Flow.
 */
package com.quanoria.android.apps.roomtrip

import kotlinx.coroutines.flow.Flow
import trip.TripPoint2
import java.util.UUID

/**
 * The stored points of trips.
 */
interface TripRouteInterface {
    suspend fun addTripPoints(tripPoints: List<TripPoint2>)

    suspend fun deleteTripPoints(tripPoints: List<TripPoint2>)

    fun getTripPointsForTrip(tripId: UUID): Flow<List<TripPoint2>>
}
