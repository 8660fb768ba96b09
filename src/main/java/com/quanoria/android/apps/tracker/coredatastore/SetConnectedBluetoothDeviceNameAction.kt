/*
 * Builds a UserPreferences from the given one in which only connectedBluetoothDeviceName is
 * replaced by the constructor's name.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal class SetConnectedBluetoothDeviceNameAction(
    private val name: String,
) {
    operator fun invoke(prefs: UserPreferences): UserPreferences =
        prefs.toBuilder().apply {
            connectedBluetoothDeviceName = name
        }.build()
}
