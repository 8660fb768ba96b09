/*
 * Wraps each emitted value, cast to a list, in Success and forwards it to the delegate collector.
 */
package com.quanoria.android.apps.datatrip

import kotlinx.coroutines.flow.FlowCollector
import loadstate.Success

class AllTripsFlowCollector(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val list = (value as List<*>)
        delegate
            .emit(Success(list))
    }
}
