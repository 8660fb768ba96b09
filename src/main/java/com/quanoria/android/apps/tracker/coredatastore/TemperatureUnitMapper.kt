/*
 * Converts the stored temperatureUnit integer in each UserPreferences into a TemperatureUnit by
 * ordinal position and forwards that value downstream.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.TemperatureUnit
import kotlinx.coroutines.flow.FlowCollector

class TemperatureUnitMapper(
    @JvmField val downstream: FlowCollector<TemperatureUnit>
) : FlowCollector<UserPreferences> {
    /**
     * getOrElse also covers negative values, so a stored index below zero yields CELSIUS as well
     * instead of throwing.
     */
    override suspend fun emit(value: UserPreferences) {
        // Stored ordinal outside the enum range falls back to CELSIUS
        downstream.emit(TemperatureUnit.values().getOrElse(value.temperatureUnit) { TemperatureUnit.CELSIUS })
    }
}
