/*
 * Rebuilds the preferences with a new time-span start hour, in the same shape and with the same
 * null handling as the end-hour update.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun updateTimeSpanStartHour(
    preferences: UserPreferences,
    hour: Long?
): UserPreferences {
    return preferences.toBuilder().apply {
        // A missing hour is stored as -1
        setTimeSpanStartHour(hour ?: -1L)
    }.build()
}
