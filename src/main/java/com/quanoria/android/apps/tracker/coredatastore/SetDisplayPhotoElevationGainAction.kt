/*
 * Returns the given preferences rebuilt with isPhotoElevationGain set to the display flag passed
 * at construction.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal class SetDisplayPhotoElevationGainAction(
    private val display: Boolean,
) {
    operator fun invoke(prefs: UserPreferences): UserPreferences =
        prefs.toBuilder().apply {
            isPhotoElevationGain = display
        }.build()
}
