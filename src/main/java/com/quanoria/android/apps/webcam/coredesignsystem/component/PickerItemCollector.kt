/*
 * Maps each emitted index to an item string and forwards it to upstream.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlinx.coroutines.flow.FlowCollector

class PickerItemCollector(
    val upstream: FlowCollector<String>,
    val offset: Int,
    val items: List<String>,
) : FlowCollector<Int> {
    override suspend fun emit(offsetIndex: Int) {
        // Wraps around, so offset 2 with 5 items turns index 4 into 1.
        val index = (offsetIndex + offset) % items.size
        upstream.emit(items[index])
    }
}
