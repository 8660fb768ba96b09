/*
 * Maps each incoming UserPreferences to its isPhotoPace flag and passes that Boolean on to the
 * wrapped upstream collector.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoPaceFlowCollector(
    val upstream: FlowCollector<Boolean>,
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        upstream.emit(value.isPhotoPace)
    }
}
