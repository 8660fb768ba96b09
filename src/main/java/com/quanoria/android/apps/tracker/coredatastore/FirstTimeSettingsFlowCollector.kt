/*
 * Passes the wasFirstTimeSettings flag from each UserPreferences to the wrapped collector
 * unchanged, with one downstream emission for each preferences emission and no conversion.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class FirstTimeSettingsFlowCollector(
    @JvmField val upstream: FlowCollector<Boolean>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(userPreferences: UserPreferences) {
        upstream.emit(userPreferences.wasFirstTimeSettings)
    }
}
