package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the speed Unit by its stored ordinal; a stored value equal to Unit.values().size yields
 * METRIC.
 */
class SpeedUnitMapper(
    @JvmField val downstream: FlowCollector<Unit>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        // Stored ordinal outside the enum range falls back to METRIC
        downstream.emit(Unit.values().getOrElse(value.speedUnit) { Unit.METRIC })
    }
}
