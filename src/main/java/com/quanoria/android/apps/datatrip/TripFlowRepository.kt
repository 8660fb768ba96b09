package com.quanoria.android.apps.datatrip

import app.talvaria.BoatEngineStatus
import app.talvaria.TalvaRia
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import trip.TripWithData

/**
 * Records the ongoing trip: start, pause, resume, end, quick rides and the boat log.
 */
interface TripFlowRepository {
    /** The trip being recorded; null when none is. */
    val currentTrip: TripWithData?

    /** The boat engine, on or off, and how long it has been so. */
    val engineState: StateFlow<BoatEngineStatus>

    fun getTripFlow(): Flow<TripWithData?>

    fun isTripActive(): Boolean

    suspend fun startTrip(fromWatch: Boolean)

    suspend fun pauseTrip()

    suspend fun resumeTrip()

    /** Ends the trip and hands it back to be stored; null when no trip was running. */
    suspend fun endTrip(): TripWithData?

    suspend fun startQuickRide(fromWatch: Boolean)

    suspend fun stopQuickRide()

    suspend fun setActivityType(type: ActivityType)

    fun addTalvaRia(log: TalvaRia)

    fun updateEngineStatus(on: Boolean)
}
