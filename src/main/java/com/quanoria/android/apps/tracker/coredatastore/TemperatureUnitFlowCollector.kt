/*
 * Converts each UserPreferences value into a TemperatureUnit and passes it on to the wrapped
 * collector, so there is one downstream emission for each preferences emission.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.TemperatureUnit
import kotlinx.coroutines.flow.FlowCollector

class TemperatureUnitFlowCollector (@JvmField val upstream: FlowCollector<TemperatureUnit>) : FlowCollector<UserPreferences> {

    override suspend fun emit(userPreferences: UserPreferences) {
        // The stored integer is used as an ordinal index, so a negative or too-large value falls
        // back to CELSIUS.
        val temperatureUnit =
            TemperatureUnit.values().getOrElse(userPreferences.temperatureUnit) { TemperatureUnit.CELSIUS }

        upstream.emit(temperatureUnit)
    }
}
