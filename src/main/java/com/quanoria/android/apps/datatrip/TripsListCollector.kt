/*
 * Wraps each emitted trip list, including an empty one, in LoadState.Success and forwards it;
 * Loading and Failure are never produced here.
 */
package com.quanoria.android.apps.datatrip

import loadstate.LoadState
import kotlinx.coroutines.flow.FlowCollector
import trip.Trip

class TripsListCollector(
    private val upstream: FlowCollector<LoadState<List<Trip>>>
) : FlowCollector<List<Trip>> {

    override suspend fun emit(value: List<Trip>) {
        upstream.emit(LoadState.Success(value))
    }
}
