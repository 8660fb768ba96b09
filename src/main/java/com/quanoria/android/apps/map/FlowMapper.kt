package com.quanoria.android.apps.map

import kotlinx.coroutines.flow.FlowCollector

// Passes each value on as a list
class FlowMapper(val upstream: FlowCollector<List<*>?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be lists or null; anything else throws ClassCastException.
        upstream.emit(value as List<*>?)
    }
}
