/*
 * Maps each ride, or its absence, to formatted trip stats for the downstream collector. It reads
 * the view model's formatter and the distance and speed unit preferences on every emission, so a
 * changed preference shows on the next ride update.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlinx.coroutines.flow.FlowCollector
import trip.QuickRide
import app.belnolix.TripStats

class TripStatsFlowCollector(
    val downstream: FlowCollector<TripStats?>,
    val viewModel: OngoingTripViewModel
) : FlowCollector<QuickRide?> {

    override suspend fun emit(value: QuickRide?) {
        downstream.emit(
            getViewData(value, viewModel)
        )
    }

    private suspend fun getViewData(quickRide: QuickRide?, viewModel: OngoingTripViewModel): TripStats? {
        // A null ride emits null stats downstream. The inner return exits getViewData with the
        // built stats.
        return quickRide?.let { ride ->
            val formatter = viewModel.display
            val distanceUnit = viewModel.preferences.getDistanceUnit()
            val speedUnit = viewModel.preferences.getSpeedUnit()

            // The arguments go in the order max speed, average speed, elapsed time, distance, and
            // both speeds share one unit.
            return TripStats(
                formatter.speedAndUnit(speedUnit, ride.maxSpeed, null),
                formatter.speedAndUnit(speedUnit, ride.avgSpeed, null),
                formatter.formatPreciseDuration(ride.timeElapsed),
                formatter.distanceAndUnit(distanceUnit, ride.distance, null)
            )

        }
    }
}
