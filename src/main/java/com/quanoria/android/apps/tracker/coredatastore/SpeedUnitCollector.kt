/*
 * Turns each UserPreferences' speedUnit index into the imported coremodel Unit for the wrapped
 * collector, with any out-of-range index falling back to METRIC.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.FlowCollector

class SpeedUnitCollector(
    private val upstream: FlowCollector<Unit>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            Unit.values().getOrElse(value.speedUnit) { Unit.METRIC },
        )
}
