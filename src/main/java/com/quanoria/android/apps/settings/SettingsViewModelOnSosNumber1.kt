/*
 * Saves the given rescue number unchanged to the view model's preferences when invoked.
 */
package com.quanoria.android.apps.settings

internal class SettingsViewModelOnSosNumber1(
    private val model: SettingsViewModel,
    private val number: String
) {
    suspend operator fun invoke() {
        model.preferences.setRescueNumber(number)
    }
}
