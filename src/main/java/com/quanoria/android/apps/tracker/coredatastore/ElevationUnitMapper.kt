package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the elevation Unit by its stored ordinal; a stored -1 yields METRIC.
 */
class ElevationUnitMapper(
    @JvmField val downstream: FlowCollector<Unit>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        // Stored ordinal outside the enum range falls back to METRIC
        downstream.emit(Unit.values().getOrElse(value.elevationUnit) { Unit.METRIC })
    }
}
