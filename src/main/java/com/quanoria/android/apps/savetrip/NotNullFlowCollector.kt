/*
 * Wraps a non-null event collector so it accepts nullable events, dropping nulls and forwarding
 * everything else unchanged.
 */
package com.quanoria.android.apps.savetrip

import kotlinx.coroutines.flow.FlowCollector
import tripevent.SaveTripEvent

class NotNullFlowCollector(
    val downstream: FlowCollector<SaveTripEvent>
) : FlowCollector<SaveTripEvent?> {
    override suspend fun emit(value: SaveTripEvent?) {
        value?.let { downstream.emit(it) }
    }
}
