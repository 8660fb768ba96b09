/*
 * Enriches successful trip loads with route geo statistics, written onto the trip itself, then
 * forwards the same state object downstream; Loading and Failure pass through unchanged.
 */
package com.quanoria.android.apps.datatrip

import loadstate.LoadState
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import kotlinx.coroutines.flow.FlowCollector
import trip.TripWithData
import java.util.ConcurrentModificationException

class RouteGeoCollector(
    private val upstream: FlowCollector<LoadState<TripWithData>>,
    private val tripContext: TripsRepositoryImplementation
) : FlowCollector<LoadState<TripWithData>> {

    override suspend fun emit(value: LoadState<TripWithData>) {
        when (value) {
            is LoadState.Success -> {
                value.data.apply {
                    // The cast throws ClassCastException unless geoUtils is a RouteGeoUtilsImpl at
                    // runtime.
                    val t = tripContext.geoUtils as RouteGeoUtilsImpl

                    // A ConcurrentModificationException raised during analysis leaves geoData null
                    // instead of aborting the emission.
                    trip.geoData = try {
                        t.analyzeRoute(
                            tripPoints,
                            trip.totalDistance
                        )
                    } catch (_: ConcurrentModificationException) { null }
                }
            }
            is LoadState.Loading -> {}
            is LoadState.Failure -> {}
        }

        upstream.emit(value)
    }
}
