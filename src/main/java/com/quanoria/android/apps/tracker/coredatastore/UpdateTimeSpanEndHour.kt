/*
 * Rebuilds the preferences with a new time-span end hour, passing a non-null hour through as given
 * with no range check.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun updateTimeSpanEndHour(
    preferences: UserPreferences,
    hour: Long?
): UserPreferences {
    return preferences.toBuilder().apply {
        // A missing hour is stored as -1
        setTimeSpanEndHour(hour ?: -1L)
    }.build()
}
