/*
 * Turns each UserPreferences' elevationUnit index into the imported coremodel Unit, not Kotlin's
 * Unit, for the wrapped collector; out-of-range indexes yield METRIC.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.FlowCollector

class ElevationUnitCollector(
    private val upstream: FlowCollector<Unit>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            Unit.values().getOrElse(value.elevationUnit) { Unit.METRIC },
        )
}
