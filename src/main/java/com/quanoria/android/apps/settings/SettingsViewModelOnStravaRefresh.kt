package com.quanoria.android.apps.settings

suspend fun SettingsViewModel.onStravaRefresh() {
    stravaConnectedFlow.emit(true)
    accountMarker.refreshStravaUser()
    // Reset once refreshStravaUser returns; a thrown exception skips this reset.
    stravaConnectedFlow.emit(false)
}
