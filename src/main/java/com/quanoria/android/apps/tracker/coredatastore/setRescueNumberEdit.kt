/*
 * Returns a suspend transform that rebuilds UserPreferences with number stored through
 * setSmsRescueNumber on a builder copy.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun setRescueNumberEdit(
    number: String,
): suspend (UserPreferences) -> UserPreferences = { p: UserPreferences ->
    val uBuilder = p.toBuilder()
    uBuilder.setSmsRescueNumber(number)
    uBuilder.build()
}
