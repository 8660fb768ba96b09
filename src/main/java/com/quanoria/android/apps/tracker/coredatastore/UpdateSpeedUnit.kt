/*
 * Rebuilds the preferences with the speed unit stored as its enum ordinal, so reordering Unit's
 * constants changes what stored numbers mean.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit

internal fun updateSpeedUnit(
    preferences: UserPreferences,
    unit: Unit
): UserPreferences {
    return preferences.toBuilder().apply {
        setSpeedUnit(unit.ordinal)
    }.build()
}
