/*
 * Maps each preferences update's stored pressure unit index to a PressureUnit and forwards it
 * downstream.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.PressureUnit
import kotlinx.coroutines.flow.FlowCollector

class PressureUnitMapper(val downstream: FlowCollector<PressureUnit>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        // An index outside the entry list, including a negative one, falls back to hPa.
        val pressureUnit = UnitEntries.pressureUnitEntries
            .getOrNull(value.pressureUnit) ?: PressureUnit.HPA

        downstream.emit(pressureUnit)
    }
}
