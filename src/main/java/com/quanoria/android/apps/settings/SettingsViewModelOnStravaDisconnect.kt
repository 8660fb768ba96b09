/*
 * Emits stravaConnecting true, awaits disconnectFromStrava, then emits false; onOUth runs only
 * after a MapResultSuccess result.
 */
package com.quanoria.android.apps.settings

import result.MapResultSuccess

suspend fun SettingsViewModel.onStravaDisconnect() {
    stravaConnecting.emit(true)
    val result =accountMarker.disconnectFromStrava()
    if (result is MapResultSuccess<*>) {
        stravaConnecting.emit(false)
        onOUth()
    } else {
        stravaConnecting.emit(false)
    }
}
