/*
 * Disconnects the Garmin account with loading shown, and calls onGarminDisconnected only when the
 * result is a success.
 */
package com.quanoria.android.apps.settings

import result.MapResultSuccess

class GarminDisconnectLambda(
    private val model: SettingsViewModel,
) {
    suspend fun execute() {
        model.loading.emit(true)
        val result = model.accountMarker.disconnectFromGarmin()
        // Otherwise loading is cleared and the view model is not notified.
        if (result !is MapResultSuccess) {
            model.loading.emit(false)
            return
        }
        model.loading.emit(false)
        model.onGarminDisconnected()
    }
}
