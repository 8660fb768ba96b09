/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the autopause flag set
 * to isOn, on or off.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

class SetAutopauseOnEdit(private val isOn: Boolean) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        builder.setIsAutopauseOn(isOn)
        return builder.build()
    }
}
