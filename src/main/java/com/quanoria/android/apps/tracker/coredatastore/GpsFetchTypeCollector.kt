/*
 * Narrows each UserPreferences emission to its gpsFetchType integer, which is forwarded unchanged
 * to the wrapped upstream collector.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class GpsFetchTypeCollector(
    val upstream: FlowCollector<Int>,
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        upstream.emit(value.gpsFetchType)
    }
}
