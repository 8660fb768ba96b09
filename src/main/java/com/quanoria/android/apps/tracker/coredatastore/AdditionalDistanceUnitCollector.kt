/*
 * Turns each UserPreferences' additionalDistanceUnit index into a DistanceUnit entry for the
 * wrapped collector; an index outside entries, such as -1, yields NAUTICAL_MILES instead of
 * throwing.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import kotlinx.coroutines.flow.FlowCollector

class AdditionalDistanceUnitCollector(
    private val upstream: FlowCollector<DistanceUnit>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            DistanceUnit.entries.getOrElse(value.additionalDistanceUnit) { DistanceUnit.NAUTICAL_MILES },
        )
}
