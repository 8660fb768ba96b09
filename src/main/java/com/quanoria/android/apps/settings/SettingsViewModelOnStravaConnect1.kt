/*
 * Raises the stravaConnecting flag and asks the account marker for a Strava callback URL. The URL
 * is opened through the share marker only when that request succeeds.
 */
package com.quanoria.android.apps.settings

import result.MapResultSuccess

internal class SettingsViewModelOnStravaConnect1(
    private val model: SettingsViewModel
) {
    suspend operator fun invoke() {
        model.stravaConnecting.emit(true)

        when (val r = model.accountMarker.generateStravaCallbackUrl()) {
            is MapResultSuccess -> {
                // The flag is reset in both branches; here it is reset before the URL is opened.
                model.stravaConnecting.emit(false)
                (model.shareMarker.openUrl(r.value))
            }
            else -> model.stravaConnecting.emit(false)
        }
    }
}
