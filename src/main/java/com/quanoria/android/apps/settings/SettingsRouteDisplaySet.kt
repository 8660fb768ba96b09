package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType

/**
 * Adapts SettingsViewModel.onDisplaySet to the (TripUIDisplayType) -> Unit slot used for display
 * type changes.
 */
class SettingsRouteDisplaySet(private val viewModel: SettingsViewModel):
    (TripUIDisplayType) -> Unit {
    // Logs the display type name under "SettingsDisplayType" and launches the update in the view model's scope
    override fun invoke(p0: TripUIDisplayType) {
        viewModel.onDisplaySet(p0)
    }
}
