package com.quanoria.android.apps.datatrip

import app.tracker.mapmodel.ParkResort
import kotlinx.coroutines.flow.Flow

/**
 * The park resorts: those near a point for the map. TripRepositoryImpl keeps them in the local
 * database and fetches them from the web API.
 */
interface TripRepository {
    /** The park resorts around latitude/longitude, again whenever the stored ones change. */
    fun parkResortsFlow(latitude: Double, longitude: Double): Flow<List<ParkResort>>
}
