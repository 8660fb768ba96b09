/*
 * Builds new preferences from the given ones with only the show-intro flag changed.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun updateShowIntro(
    preferences: UserPreferences,
    show: Boolean
): UserPreferences {
    return preferences.toBuilder().apply {
        setShowIntro(show)
    }.build()
}
