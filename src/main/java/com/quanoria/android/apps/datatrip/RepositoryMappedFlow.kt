package com.quanoria.android.apps.datatrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import loadstate.LoadState
import trip.Trip
import trip.TripWithData

/**
 * One Flow class for the trips repository's two steps on an observed trip, picked by [index]:
 * 0 loads the found trip's data (TripDetailsMappingCollector), 1 adds the route's geo data
 * (RouteGeoCollector).
 */
class RepositoryMappedFlow(
    private val source: Flow<*>,
    private val repository: TripsRepositoryImplementation,
    private val index: Int
) : Flow<LoadState<TripWithData>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<LoadState<TripWithData>>) {
        when (index) {
            0 -> (source as Flow<LoadState<Trip>>).collect(TripDetailsMappingCollector(collector, repository))
            else -> (source as Flow<LoadState<TripWithData>>).collect(RouteGeoCollector(collector, repository))
        }
    }
}
