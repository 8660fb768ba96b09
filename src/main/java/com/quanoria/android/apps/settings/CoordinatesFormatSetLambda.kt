/*
 * Saves the given coordinates display format to the view model's preferences; execute suspends, so
 * it must run inside a coroutine.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat

class CoordinatesFormatSetLambda(
    private val model: SettingsViewModel,
    private val format: CoordinatesDisplayFormat,
) {
    suspend fun execute() {
        model.preferences.setCoordinatesDisplayFormat(format)
    }
}
