/*
 * Returns the given preferences rebuilt with isPhotoAvgSpeed set to the flag passed at
 * construction.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal class SetDisplayPhotoAvgSpeedAction(
    private val display: Boolean,
) {
    operator fun invoke(prefs: UserPreferences): UserPreferences =
        prefs.toBuilder().apply {
            isPhotoAvgSpeed = display
        }.build()
}
