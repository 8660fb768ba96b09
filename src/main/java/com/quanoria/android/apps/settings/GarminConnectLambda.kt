/*
 * Requests a Garmin callback URL with loading shown, then clears loading and opens that URL
 * through the share marker.
 */
package com.quanoria.android.apps.settings

import result.MapResultSuccess

class GarminConnectLambda(
    private val model: SettingsViewModel,
) {
    suspend fun execute() {
        model.loading.emit(true)
        val result = model.accountMarker.generateGarminCallbackUrl()
        // On a non-success result, loading ends and nothing opens.
        if (result !is MapResultSuccess) {
            model.loading.emit(false)
            return
        }
        model.loading.emit(false)
        model.shareMarker.openUrl(result.value)
    }
}
