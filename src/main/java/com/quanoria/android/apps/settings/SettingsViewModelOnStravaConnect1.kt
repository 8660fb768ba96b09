package com.quanoria.android.apps.settings

import result.MapResultSuccess

private class SettingsViewModelOnStravaConnect1(
    private val model: SettingsViewModel
) {
    suspend operator fun invoke() {
        model.stravaConnecting.emit(true)

        // Every result clears stravaConnecting; on success it is cleared before the callback URL
        // is opened.
        when (val r = model.accountRepository.generateStravaCallbackUrl()) {
            is MapResultSuccess -> {
                model.stravaConnecting.emit(false)
                (model.shareMarker.openUrl(r.value))
            }
            else -> model.stravaConnecting.emit(false)
        }
    }
}
