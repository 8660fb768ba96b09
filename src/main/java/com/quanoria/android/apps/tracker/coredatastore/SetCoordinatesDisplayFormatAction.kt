/*
 * Builds a UserPreferences from the given one whose coordinatesDisplayFormat holds the chosen
 * format.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat

internal class SetCoordinatesDisplayFormatAction(
    private val format: CoordinatesDisplayFormat,
) {
    operator fun invoke(prefs: UserPreferences): UserPreferences =
        prefs.toBuilder().apply {
            // The enum ordinal is stored, so reordering CoordinatesDisplayFormat constants changes
            // how saved values read back.
            coordinatesDisplayFormat = format.ordinal
        }.build()
}
