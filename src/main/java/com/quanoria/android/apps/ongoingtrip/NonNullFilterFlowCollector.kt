/*
 * Drops each null trip UI state and passes every non-null one straight on to the downstream
 * collector.
 */
package com.quanoria.android.apps.ongoingtrip

import app.belnolix.TripUiState
import kotlinx.coroutines.flow.FlowCollector

class NonNullFilterFlowCollector(
    val downstream: FlowCollector<TripUiState>
) : FlowCollector<TripUiState?> {
    override suspend fun emit(value: TripUiState?) {
        value?.let {
            downstream.emit(it)
        }
    }
}
