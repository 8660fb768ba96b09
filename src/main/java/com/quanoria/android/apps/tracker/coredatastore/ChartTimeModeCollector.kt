/*
 * Turns each UserPreferences' chartTimeMode index into a ChartTimeMode for the wrapped collector;
 * any out-of-range index, such as -1, yields REAL_TIME instead of throwing.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import kotlinx.coroutines.flow.FlowCollector

class ChartTimeModeCollector(
    private val upstream: FlowCollector<ChartTimeMode>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            ChartTimeMode.values().getOrElse(value.chartTimeMode) { ChartTimeMode.REAL_TIME },
        )
}
