/*
 * Extracts the low-battery pause flag from each preferences update and emits it to the wrapped
 * non-null boolean collector.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class PauseLowBatteryMapper(val downstream: FlowCollector<Boolean>) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        val isPauseLowBattery = value.pauseLowBattery
        return downstream.emit(isPauseLowBattery)
    }
}
