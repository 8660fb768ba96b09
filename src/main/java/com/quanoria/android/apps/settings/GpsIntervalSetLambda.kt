/*
 * Saves the chosen location fetch type as the GPS fetch setting by its ordinal, so the number
 * depends on constant order.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.corelocation.model.LocationFetchType

class GpsIntervalSetLambda(
    private val model: SettingsViewModel,
    private val interval: LocationFetchType,
) {
    suspend fun execute() {
        model.preferences.setGpsFetchType(interval.ordinal)
    }
}
