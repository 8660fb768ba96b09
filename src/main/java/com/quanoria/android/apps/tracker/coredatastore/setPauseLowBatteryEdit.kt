/*
 * Returns a suspend transform that copies UserPreferences into a builder, sets the pause flag
 * through setPauseLowBattery and rebuilds it.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun setPauseLowBatteryEdit(pause: Boolean): suspend (UserPreferences) -> UserPreferences =
    { p: UserPreferences ->
        val uBuilder = p.toBuilder()
        uBuilder.setPauseLowBattery(pause)
        uBuilder.build()
    }
