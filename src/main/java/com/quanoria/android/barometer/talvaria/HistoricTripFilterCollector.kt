package com.quanoria.android.barometer.talvaria

import app.talvaria.TalvaRia
import kotlinx.coroutines.flow.FlowCollector
import loadstate.LoadState
import loadstate.Success
import trip.TripWithData

/**
 * The cast below checks only the Success class at runtime, because its type argument is erased.
 */
@Suppress("UNCHECKED_CAST")
internal class HistoricTripFilterCollector(
    val downstream: FlowCollector<List<TalvaRia>>,
) : FlowCollector<LoadState<*>?> {
    /**
     * Null states, non-Success states and trips with null logs emit nothing.
     */
    override suspend fun emit(value: LoadState<*>?) {
        // Only a successfully loaded trip passes its boat logs on
        (value as? Success<TripWithData>)?.value?.boatLogs?.let { downstream.emit(it) }
    }
}
