/*
 * Forwards each chosen SpeedUnit to the view model's onSpeedUnitSet as a plain function value.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

class SettingsRouteSpeedUnitSet(private val viewModel: SettingsViewModel):
    (SpeedUnit) -> Unit {
    override fun invoke(p0: SpeedUnit) {
        viewModel.onSpeedUnitSet(p0)
    }
}
