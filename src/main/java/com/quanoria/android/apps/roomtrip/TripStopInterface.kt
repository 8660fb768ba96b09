/*
 * Every member suspends except getTrips, which returns a Flow of all stored trips. Users are keyed
 * by Int ids and single trips by a nullable String id, and getTripsWithFilters takes a nullable
 * type list and nullable Long date bounds.
 */
package com.quanoria.android.apps.roomtrip

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlinx.coroutines.flow.Flow
import trip.Trip

/**
 * The trips stored on the device, as the trips repository reads and writes them.
 */
interface TripStopInterface {
    suspend fun addTrip(trip: Trip)

    fun getTrips(): Flow<List<Trip>>

    suspend fun getTrip(tripId: String?): Trip?

    suspend fun getTripsInProgress(userId: Int): List<Trip>

    suspend fun getTripsWithFilters(
        userId: Int,
        activityTypes: List<ActivityType>?,
        fromDate: Long?,
        untilDate: Long?,
    ): List<Trip>

    suspend fun updatePreviewImages()

    suspend fun addBaseTripsFromServer(trips: List<Trip>)

    suspend fun updateTripsWithUserId(userId: Int)
}
