/*
 * Turns each UserPreferences' additionalSpeedUnit index into a SpeedUnit for the wrapped
 * collector; any out-of-range index, such as -1, yields KNOT instead of throwing.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import kotlinx.coroutines.flow.FlowCollector

class AdditionalSpeedUnitCollector(
    private val upstream: FlowCollector<SpeedUnit>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            SpeedUnit.values().getOrElse(value.additionalSpeedUnit) { SpeedUnit.KNOT },
        )
}
