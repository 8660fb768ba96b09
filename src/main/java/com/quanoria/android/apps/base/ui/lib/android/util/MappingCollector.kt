/*
 * Wraps a FlowCollector and forwards each emitted value downstream only after passing it through
 * transform.
 */
package com.quanoria.android.apps.base.ui.lib.android.util

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T, R>(
    val downstream: FlowCollector<R>,
    val transform: (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(transform(value))
    }
}
