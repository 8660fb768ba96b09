/*
 * Reduces each preferences update to its autopause flag and emits that boolean downstream without
 * any conversion or default.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class AutopauseOnMapper(val downstream: FlowCollector<Boolean>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        val isAutopauseOn = value.isAutopauseOn
        downstream.emit(isAutopauseOn)
    }
}
