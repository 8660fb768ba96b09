/*
 * Forwards each received SOS number string to the view model's onSosNumber.
 */
package com.quanoria.android.apps.settings

class SettingsRouteSosNumber(private val viewModel: SettingsViewModel):
    (String) -> Unit {
    override fun invoke(p0: String) {
        viewModel.onSosNumber(p0)
    }
}
