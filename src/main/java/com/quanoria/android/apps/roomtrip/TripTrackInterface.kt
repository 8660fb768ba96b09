/*
 * One resort by Long id, possibly null; all of them as a Flow.
 */
package com.quanoria.android.apps.roomtrip

import app.tracker.mapmodel.ParkResort as TrailModel
import kotlinx.coroutines.flow.Flow

/**
 * The stored park resorts.
 */
interface TripTrackInterface {
    suspend fun get(id: Long): TrailModel?

    fun getAllFlow(): Flow<List<TrailModel>>
}
