/*
 * Rebuilds the preferences with the trip display type stored through its value property rather
 * than its ordinal, as the theme mode is.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType

internal fun updateTripUIDisplayType(
    preferences: UserPreferences,
    type: TripUIDisplayType
): UserPreferences {
    return preferences.toBuilder().apply {
        setTripUIDisplayType(type.value)
    }.build()
}
