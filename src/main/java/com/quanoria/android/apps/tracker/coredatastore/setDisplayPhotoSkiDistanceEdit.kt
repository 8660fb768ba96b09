/*
 * Returns a suspend transform that copies the given UserPreferences into a builder, passes display
 * to setIsPhotoSkiDistance and returns the rebuilt copy.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun setDisplayPhotoSkiDistanceEdit(display: Boolean): suspend (UserPreferences) -> UserPreferences =
    { p: UserPreferences ->
        val uBuilder = p.toBuilder()
        uBuilder.setIsPhotoSkiDistance(display)
        uBuilder.build()
    }
