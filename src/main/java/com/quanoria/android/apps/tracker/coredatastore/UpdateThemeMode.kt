/*
 * Rebuilds the preferences with the theme mode stored through its value property, not through its
 * ordinal.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ThemeMode

internal fun updateThemeMode(
    preferences: UserPreferences,
    mode: ThemeMode
): UserPreferences {
    return preferences.toBuilder().apply {
        setThemeMode(mode.value)
    }.build()
}
