/*
 * Forwards each received SOS text string to the view model's onSosText.
 */
package com.quanoria.android.apps.settings

class SettingsRouteSosText(private val viewModel: SettingsViewModel):
    (String) -> Unit {
    override fun invoke(p0: String) {
        viewModel.onSosText(p0)
    }
}
