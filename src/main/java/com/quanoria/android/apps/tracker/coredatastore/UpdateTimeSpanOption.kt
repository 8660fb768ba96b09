/*
 * Rebuilds the preferences with the time-span option saved as its ordinal, so the first enum
 * constant is stored as 0.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.TimeSpanOption

internal fun updateTimeSpanOption(
    preferences: UserPreferences,
    option: TimeSpanOption
): UserPreferences {
    return preferences.toBuilder().apply {
        setTimeSpanOption(option.ordinal)
    }.build()
}
