/*
 * Adapts a collector of Boolean values to collect UserPreferences, forwarding only each emission's
 * isPhotoPace flag upstream.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoPaceCollector(
    val upstream: FlowCollector<Boolean>,
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        upstream.emit(value.isPhotoPace)
    }
}
