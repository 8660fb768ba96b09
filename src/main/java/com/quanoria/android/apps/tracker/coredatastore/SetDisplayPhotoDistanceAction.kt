/*
 * Returns the given preferences rebuilt with isPhotoDistance set to the flag passed at
 * construction.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal class SetDisplayPhotoDistanceAction(
    private val display: Boolean,
) {
    operator fun invoke(prefs: UserPreferences): UserPreferences =
        prefs.toBuilder().apply {
            isPhotoDistance = display
        }.build()
}
