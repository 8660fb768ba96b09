/*
 * Forwards the autopause flag from each preferences update to the wrapped collector unchanged,
 * turning a preferences stream into a boolean stream.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class AutopauseOnFlowMapper(val downstream: FlowCollector<Boolean>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        val isAutopauseOn = value.isAutopauseOn
        downstream.emit(isAutopauseOn)
    }
}
