package com.quanoria.android.apps.history

import kotlinx.coroutines.flow.FlowCollector
import loadstate.LoadState

/**
 * The history screen's state of each load of the trips list: Success when there are trips,
 * NoTrips for an empty list, CouldNotRead when the list could not be read; Loading passes as null.
 */
class HistoryFlowCollector(private val downstream: FlowCollector<HistoryState?>) : FlowCollector<LoadState<List<*>>> {
    override suspend fun emit(value: LoadState<List<*>>) {
        downstream.emit(
            when (value) {
                is LoadState.Success -> if (value.data.isEmpty()) NoTrips.INSTANCE else Success.INSTANCE
                is LoadState.Failure -> CouldNotRead.INSTANCE
                LoadState.Loading -> null
            }
        )
    }
}
