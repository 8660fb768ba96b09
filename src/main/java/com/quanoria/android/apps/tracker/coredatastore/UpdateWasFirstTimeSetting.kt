/*
 * Rebuilds the preferences after calling setWasFirstTimeSettings on the builder, a setter that
 * takes no argument.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun updateWasFirstTimeSetting(
    preferences: UserPreferences
): UserPreferences {
    return preferences.toBuilder().apply {
        setWasFirstTimeSettings()
    }.build()
}
