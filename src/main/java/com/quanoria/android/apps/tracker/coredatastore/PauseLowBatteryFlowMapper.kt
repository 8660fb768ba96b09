/*
 * Forwards each preferences update's low-battery pause setting to a collector that accepts
 * nullable booleans, without conversion.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class PauseLowBatteryFlowMapper(val downstream: FlowCollector<Boolean?>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.pauseLowBattery)
    }
}
