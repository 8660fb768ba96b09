package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode

/**
 * Adapts SettingsViewModel.onChartTimeModeSet to the (ChartTimeMode) -> Unit slot used for chart
 * time changes.
 */
class SettingsRouteChartTimeModeSet(private val viewModel: SettingsViewModel):
    (ChartTimeMode) -> Unit {
    // Logs the mode name under "SettingsCoordinatesFormat" and launches the update in the view model's scope
    override fun invoke(p0: ChartTimeMode) {
        viewModel.onChartTimeModeSet(p0)
    }
}
