/*
 * Runs the trip lifecycle. startTrip and endTrip first call the repository, then start or stop
 * TripService. addLocationPoint appends a waypoint to the current trip and re-emits it on the
 * repository's trip flow. getLastLocation turns the newest trip point into WaypointPreAddData,
 * which callers can pass back into addLocationPoint. Both of these cast the repository to
 * TripFlowRepositoryImpl, so they need that concrete type.
 */
package com.quanoria.android.apps.uitrip

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import app.tracker.mapmodel.WaypointPreAddData
import trip.TripWithData
import trip.Waypoint
import java.util.Date

class TripHandler(
    val tripFlowRepository: TripFlowRepository,
    val context: Context
) {

    /**
     * Returns without doing anything unless the trip is active and the current trip, location
     * sample and altitude all exist. The new waypoint's id is the current waypoint count, so with
     * 3 waypoints it gets 3. Its point id falls back to the last trip point's id and then to 0.
     */
    suspend fun addLocationPoint(dayId: String, action: WaypointPreAddData?) {
        val repository = tripFlowRepository as TripFlowRepositoryImpl
        if (!repository.isTripActive()) return
        val tripWithData = repository.currentTrip ?: return
        val currentLocation = repository.lastLocationSample ?: return
        val altitude = repository.lastAltitude ?: return
        val location = currentLocation.location

        // Values given by the caller win over the repository's current position.
        val waypoint = Waypoint(
            tripWithData.waypoints.size.toLong(),
            tripWithData.trip.id,
            dayId,
            action?.tripPointId ?: tripWithData.tripPoints.lastOrNull()?.pointId ?: 0L,
            action?.date ?: Date(),
            action?.latitude ?: location.latitude,
            action?.longitude ?: location.longitude,
            action?.altitude ?: altitude.value
        )
        // The list is copied, extended and assigned back, and then the same TripWithData object is
        // emitted so that collectors of tripFlow see the added waypoint.
        val waypoints = tripWithData.waypoints.toMutableList()
        waypoints.add(waypoint)
        tripWithData.waypoints = waypoints
        repository.tripFlow.emit(tripWithData)
    }

    suspend fun startTrip(fromWear: Boolean) {
        tripFlowRepository.startTrip(fromWear)

        // From API 26 a background start needs startForegroundService, and the service must then
        // call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(
                context,
                Intent(context, TripService::class.java)
            )
        } else {
            context.startService(Intent(context, TripService::class.java))
        }
    }

    suspend fun endTrip(): TripWithData? {
        // The repository ends the trip before the service is stopped, and its result is returned
        // as it is, possibly null.
        val trip = tripFlowRepository.endTrip()
        context.stopService(Intent(context, TripService::class.java))
        return trip
    }

    /**
     * Returns null unless altitude and location samples exist, the trip is ACTIVE and it has at
     * least one trip point. The returned values come from the last trip point, not from the live
     * location sample.
     */
    fun getLastLocation(): WaypointPreAddData? {
        val repository = tripFlowRepository as TripFlowRepositoryImpl
        if (repository.lastAltitude == null) return null
        val tripWithData = repository.currentTrip ?: return null
        if (repository.lastLocationSample == null) return null
        if (tripWithData.trip?.state != TripState.ACTIVE) return null
        val lastLocation = tripWithData.tripPoints?.lastOrNull() ?: return null
        return WaypointPreAddData(
            lastLocation.pointId,
            lastLocation.latitude,
            lastLocation.longitude,
            lastLocation.altitude,
            lastLocation.date
        )
    }
}
