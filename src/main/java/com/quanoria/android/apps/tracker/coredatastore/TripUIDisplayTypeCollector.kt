/*
 * Converts each UserPreferences into a TripUIDisplayType by matching its stored tripUIDisplayType
 * against each enum entry's value, then forwards the result upstream.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import kotlinx.coroutines.flow.FlowCollector

class TripUIDisplayTypeCollector(
    val upstream: FlowCollector<TripUIDisplayType>,
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        // Unknown stored values fall back to ADVANCED.
        upstream.emit(
            TripUIDisplayType
                .values()
                .firstOrNull {
                    // The first match in declaration order is taken, so if two entries shared a
                    // value the earlier one would win.
                    it.value == value.tripUIDisplayType
                }
                ?: TripUIDisplayType.ADVANCED,
        )
    }
}
