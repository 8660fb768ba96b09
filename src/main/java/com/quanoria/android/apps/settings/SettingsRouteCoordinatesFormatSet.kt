package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat

/**
 * Adapts SettingsViewModel.onCoordinatesFormatSet to the (CoordinatesDisplayFormat) -> Unit slot
 * used for coordinate format changes.
 */
class SettingsRouteCoordinatesFormatSet(private val viewModel: SettingsViewModel):
    (CoordinatesDisplayFormat) -> Unit {
    // Logs the format name under "SettingsCoordinatesFormat" and launches the update in the view model's scope
    override fun invoke(p0: CoordinatesDisplayFormat) {
        viewModel.onCoordinatesFormatSet(p0)
    }
}
