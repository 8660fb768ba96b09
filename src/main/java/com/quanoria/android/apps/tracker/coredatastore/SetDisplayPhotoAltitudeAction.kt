/*
 * Returns the given preferences rebuilt with isPhotoAltitude set to the flag passed at
 * construction.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal class SetDisplayPhotoAltitudeAction(
    private val display: Boolean,
) {
    operator fun invoke(prefs: UserPreferences): UserPreferences =
        prefs.toBuilder().apply {
            isPhotoAltitude = display
        }.build()
}
