/*
 * Converts each UserPreferences value into the distance Unit enum and passes it on to the wrapped
 * collector.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.FlowCollector

class DistanceUnitFlowCollector (
    @JvmField val upstream: FlowCollector<Unit>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(userPreferences: UserPreferences) {
        // The stored integer is an ordinal index, so any out-of-range value falls back to METRIC.
        val unit = Unit
            .values()
            .getOrElse(userPreferences.distanceUnit){ Unit.METRIC }

        upstream.emit(unit)
    }
}
