/*
 * Returns a suspend transform that rebuilds UserPreferences with the given Int passed to
 * setGpsFetchType as it is.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun setGpsFetchTypeEdit(
    type: Int,
): suspend (UserPreferences) -> UserPreferences = { p: UserPreferences ->
    val uBuilder = p.toBuilder()
    uBuilder.setGpsFetchType(type)
    uBuilder.build()
}
