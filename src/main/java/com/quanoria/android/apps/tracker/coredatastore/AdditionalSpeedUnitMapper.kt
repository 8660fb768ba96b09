/*
 * Maps each preferences update's stored additional speed unit to a SpeedUnit by enum ordinal and
 * forwards it.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import kotlinx.coroutines.flow.FlowCollector

class AdditionalSpeedUnitMapper(val downstream: FlowCollector<SpeedUnit>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        // Any ordinal outside the enum's range falls back to knots.
        val speedUnit = SpeedUnit.values()
            .getOrNull(value.additionalSpeedUnit)
            ?: SpeedUnit.KNOT

        downstream.emit(speedUnit)
    }
}
