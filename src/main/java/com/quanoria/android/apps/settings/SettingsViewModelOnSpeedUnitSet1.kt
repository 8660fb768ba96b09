/*
 * Writes the chosen speed unit through the preferences' additional-speed-unit setter. Invoking it
 * changes nothing else.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

internal class SettingsViewModelOnSpeedUnitSet1(
    private val model: SettingsViewModel,
    private val unit: SpeedUnit
) {
    suspend operator fun invoke() {
        model.preferences.setAdditionalSpeedUnit(unit)
    }
}
