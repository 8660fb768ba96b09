/*
 * Converts a Trip load state into a TripWithData load state, handing successful trips to
 * handleCacheTrip and forwarding whatever state it returns.
 */
package com.quanoria.android.apps.datatrip

import loadstate.LoadState
import kotlinx.coroutines.flow.FlowCollector
import trip.Trip
import trip.TripWithData

class TripDetailsMappingCollector(
    private val upstream: FlowCollector<LoadState<TripWithData>>,
    private val tripMapper: TripsRepositoryImplementation
) : FlowCollector<LoadState<Trip>> {

    override suspend fun emit(value: LoadState<Trip>) {
        // Failure is rebuilt rather than cast because its type parameter changes; the failure
        // value itself is kept.
        val result: LoadState<TripWithData> = when (value) {
            is LoadState.Success -> tripMapper.handleCacheTrip(value.data)
            is LoadState.Loading -> LoadState.Loading
            is LoadState.Failure -> LoadState.Failure(value.failure)
        }

        upstream.emit(result)
    }
}
