/*
 * Writes the given trip display type into the view model's preferences each time execute is
 * called.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType

class DisplaySetLambda(
    private val model: SettingsViewModel,
    private val type: TripUIDisplayType,
) {
    suspend fun execute() {
        model.preferences.setTripUIDisplayType(type)
    }
}
