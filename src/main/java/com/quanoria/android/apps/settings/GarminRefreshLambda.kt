/*
 * Shows loading around a Garmin user refresh and discards whatever the refresh returns.
 */
package com.quanoria.android.apps.settings

class GarminRefreshLambda(
    private val model: SettingsViewModel,
) {
    suspend fun execute() {
        model.loading.emit(true)
        model.accountMarker.refreshGarminUser()
        model.loading.emit(false)
    }
}
