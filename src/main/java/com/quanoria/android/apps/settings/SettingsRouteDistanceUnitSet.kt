/*
 * Adapts the view model to a (DistanceUnit) -> Unit callback by forwarding each chosen unit to
 * onDistanceUnitSet.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit

class SettingsRouteDistanceUnitSet(private val viewModel: SettingsViewModel):
    (DistanceUnit) -> Unit {
    override fun invoke(p0: DistanceUnit) {
        viewModel.onDistanceUnitSet(p0)
    }
}
