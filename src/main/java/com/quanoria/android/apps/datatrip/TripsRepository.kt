package com.quanoria.android.apps.datatrip

import app.filter.span.Filters
import kotlinx.coroutines.flow.Flow
import loadstate.LoadState
import trip.Trip
import trip.TripWithData

/**
 * The user's trips: stored on the device and kept in step with the trips web API.
 */
interface TripsRepository {
    /** Stores a finished trip, on the server too unless [isOffline]. */
    suspend fun addTrip(trip: TripWithData, isOffline: Boolean): LoadState<TripWithData>

    /** Every stored trip, again on each change. */
    fun getAllTripsFlow(): Flow<*>

    /** The trip with its points, quick rides, waypoints and boat logs; null when it can't be read. */
    suspend fun getTripWithData(trip: Trip): TripWithData?

    suspend fun getTripWithDetails(tripId: String): LoadState<TripWithData>

    /** The trip with [id] and its data, again on each change; NotFound while none is stored. */
    fun observeTrip(id: String): Flow<LoadState<TripWithData>>

    suspend fun getTripsInProgress(): List<TripWithData>

    /** The trip's data from the cache or the web API, whichever is fresh. */
    suspend fun handleCacheTrip(trip: Trip): LoadState<TripWithData>

    suspend fun addTripToHistory(trip: Trip)

    suspend fun modifyTrip(trip: TripWithData, isOffline: Boolean): LoadState<TripWithData>

    suspend fun removeTrip(trip: TripWithData)

    /** Stores the trip locally in the background. */
    fun syncTrip(trip: TripWithData)

    fun updateFilters(filters: Filters)

    /** When the trips were last synchronized with the web API (0: never, a full sync is due). */
    var lastSyncTime: Long

    /** Synchronizes the signed-in user's trips with the web API. */
    suspend fun synchronize()
}
