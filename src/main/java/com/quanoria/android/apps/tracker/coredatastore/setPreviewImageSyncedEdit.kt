/*
 * Returns a suspend transform that takes no input, calls setWasPreviewImageSynced on a builder
 * copy of UserPreferences and rebuilds it.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun setPreviewImageSyncedEdit(): suspend (UserPreferences) -> UserPreferences =
    { p: UserPreferences ->
        val uBuilder = p.toBuilder()
        uBuilder.setWasPreviewImageSynced()
        uBuilder.build()
    }
