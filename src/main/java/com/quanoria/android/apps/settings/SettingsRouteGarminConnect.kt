package com.quanoria.android.apps.settings

/**
 * Fits SettingsViewModel.onGarminConnect into the () -> Unit slot that SettingsContent takes for
 * Garmin connect.
 */
class SettingsRouteGarminConnect(private val viewModel: SettingsViewModel): () -> Unit {
    // Launches the connection in the view model's scope
    override fun invoke() { viewModel.onGarminConnect() }
}
