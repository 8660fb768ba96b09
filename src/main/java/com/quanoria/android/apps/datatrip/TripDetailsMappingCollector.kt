package com.quanoria.android.apps.datatrip

import state.LoadState
import kotlinx.coroutines.flow.FlowCollector
import trip.Trip

class TripDetailsMappingCollector(
    private val upstream: FlowCollector<LoadState<Trip>>,
    private val tripMapper: TripsRepositoryImplementation
) : FlowCollector<LoadState<Trip>> {

    override suspend fun emit(value: LoadState<Trip>) {
        // Only Success payloads go through handleCacheTrip; Loading and Failure pass through with
        // the same meaning and failure value.
        val result: LoadState<Trip> = when (value) {
            is LoadState.Success -> tripMapper.handleCacheTrip(value.data)
            is LoadState.Loading -> LoadState.Loading
            is LoadState.Failure -> LoadState.Failure(value.failure)
        }

        upstream.emit(result)
    }
}
