/*
 * Maps each preferences update's stored additional distance unit index to a DistanceUnit for the
 * wrapped collector.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import kotlinx.coroutines.flow.FlowCollector

class AdditionalDistanceUnitMapper(val downstream: FlowCollector<DistanceUnit>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        // Indices outside the entry list, including negative ones, yield nautical miles instead of
        // throwing.
        val distanceUnit = UnitEntries.distanceUnitEntries
            .getOrNull(value.additionalDistanceUnit)
            ?: DistanceUnit.NAUTICAL_MILES

        return downstream.emit(distanceUnit)
    }
}
