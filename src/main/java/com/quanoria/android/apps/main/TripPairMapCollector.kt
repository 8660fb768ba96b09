/*
 * Builds map route data from a trip, passing the paired boolean on to toMapRouteData.
 */
package com.quanoria.android.apps.main

import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import mapper.toMapRouteData
import kotlinx.coroutines.flow.FlowCollector
import trip.MapRouteData
import trip.TripWithData

internal class TripPairMapCollector(
    private val downStream: FlowCollector<MapRouteData?>
) : FlowCollector<Pair<TripWithData?, Boolean>> {
    override suspend fun emit(value: Pair<TripWithData?, Boolean>) {
        // A null trip or a trip in HISTORY state yields null, so downstream receives no route.
        val trip = value.first.takeIf { it?.trip?.state != TripState.HISTORY }
            ?.toMapRouteData(value.second)
        downStream.emit(trip)
    }
}
