/*
 * Returns a suspend transform that rebuilds UserPreferences with the map download mode saved as
 * mode.ordinal, so the order of MapDownloadMode's constants defines the stored number.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode

internal fun setMapDownloadModeEdit(mode: MapDownloadMode): suspend (UserPreferences) -> UserPreferences =
    { p: UserPreferences ->
        val uBuilder = p.toBuilder()
        uBuilder.setMapDownloadMode(mode.ordinal)
        uBuilder.build()
    }
