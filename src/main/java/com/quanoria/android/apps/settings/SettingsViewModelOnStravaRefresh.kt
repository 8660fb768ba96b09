/*
 * Emits stravaConnecting true around the refreshStravaUser call, then false; the refresh result is
 * ignored.
 */
package com.quanoria.android.apps.settings

suspend fun SettingsViewModel.onStravaRefresh() {
    stravaConnecting.emit(true)
    accountMarker.refreshStravaUser()
    stravaConnecting.emit(false)
}
