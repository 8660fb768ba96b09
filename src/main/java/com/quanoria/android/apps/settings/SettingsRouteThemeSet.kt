package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.ThemeMode

/**
 * Adapts SettingsViewModel.onThemeSet to the (ThemeMode) -> Unit slot used for theme changes.
 */
class SettingsRouteThemeSet(private val viewModel: SettingsViewModel):
    (ThemeMode) -> Unit {
    // Logs the theme name under "SettingsTheme" and launches the update in the view model's scope
    override fun invoke(p0: ThemeMode) {
        viewModel.onThemeSet(p0)
    }
}
