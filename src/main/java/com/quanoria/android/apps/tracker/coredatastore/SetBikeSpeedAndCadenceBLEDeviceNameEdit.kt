/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the bike speed and
 * cadence BLE device name replaced by name.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

class SetBikeSpeedAndCadenceBLEDeviceNameEdit(private val name: String) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        builder.setBikeSpeedAndCadenceBLEDeviceName(name)
        return builder.build()
    }
}
