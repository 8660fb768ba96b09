/*
 * Routes a chosen unit to the preference matching its UnitType, logging the unit name to analytics
 * under a per-type key before saving it.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.settings.model.UnitType
import com.quanoria.android.apps.tracker.coremodel.base.Unit

suspend fun SettingsViewModel.onUnitSet(
    type: UnitType,
    unit: Unit,
) {
    // Only ELEVATION, DISTANCE and SPEED are handled; any other UnitType is neither logged nor
    // stored.
    when (type) {
        UnitType.ELEVATION -> {
            AnalyticsLogger.logValue(unit.name, "SettingsElevationUnit")
            preferencesStore.setElevationUnit(unit)
        }
        UnitType.DISTANCE -> {
            AnalyticsLogger.logValue(unit.name, "SettingsDistanceUnit")
            preferencesStore.setDistanceUnit(unit)
        }
        UnitType.SPEED -> {
            AnalyticsLogger.logValue(unit.name, "SettingsSpeedUnit")
            preferencesStore.setSpeedUnit(unit)
        }
        else -> {}
    }
}
