/*
 * Returns a suspend transform that copies UserPreferences into a builder, stores description
 * through setSmsRescueDescription and returns the rebuilt copy.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal fun setRescueDescriptionEdit(
    description: String,
): suspend (UserPreferences) -> UserPreferences = { p: UserPreferences ->
    val uBuilder = p.toBuilder()
    uBuilder.setSmsRescueDescription(description)
    uBuilder.build()
}
