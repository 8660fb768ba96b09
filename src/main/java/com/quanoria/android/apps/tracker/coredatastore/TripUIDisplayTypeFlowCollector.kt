/*
 * Converts each UserPreferences value into a TripUIDisplayType and passes it on to the wrapped
 * collector, so there is one downstream emission for each preferences emission.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import kotlinx.coroutines.flow.FlowCollector

class TripUIDisplayTypeFlowCollector(
    @JvmField val upstream: FlowCollector<TripUIDisplayType>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(userPrefs: UserPreferences) {
        // The match is made on each entry's value field, not its position, and the first match is
        // taken; a stored value that matches no entry falls back to ADVANCED.
        val tripUIDisplayType = TripUIDisplayType
            .values()
            .firstOrNull { displayType ->
                displayType.value == userPrefs.tripUIDisplayType
            }
            ?: TripUIDisplayType.ADVANCED
        upstream.emit(tripUIDisplayType)
    }
}
