/*
 * Converts each UserPreferences value into a CoordinatesDisplayFormat and passes it on to the
 * wrapped collector, so there is one downstream emission for each preferences emission.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import kotlinx.coroutines.flow.FlowCollector

class CoordinatesDisplayFormatFlowCollector(
    @JvmField val upstream: FlowCollector<CoordinatesDisplayFormat>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) {
        // The stored integer is an ordinal index, so a value outside the enum's range, such as -1,
        // falls back to DMS.
        val coordinatesDisplay = CoordinatesDisplayFormat
            .values()
            .getOrElse(value.coordinatesDisplayFormat) { CoordinatesDisplayFormat.DMS }

        upstream.emit(coordinatesDisplay)
    }
}
