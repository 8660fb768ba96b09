/*
 * Saves the given text unchanged as the rescue description in the view model's preferences.
 */
package com.quanoria.android.apps.settings

internal class SettingsViewModelOnSosText1(
    private val model: SettingsViewModel,
    private val text: String
) {
    suspend operator fun invoke() {
        model.preferences.setRescueDescription(text)
    }
}
