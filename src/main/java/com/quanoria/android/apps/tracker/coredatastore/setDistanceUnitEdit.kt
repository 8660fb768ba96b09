/*
 * Returns a suspend transform that rebuilds UserPreferences with the distance unit stored as
 * unit.ordinal, so the order of Unit's constants decides the saved number.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit

internal fun setDistanceUnitEdit(
    unit: Unit,
): suspend (UserPreferences) -> UserPreferences = { p: UserPreferences ->
    val uBuilder = p.toBuilder()
    uBuilder.setDistanceUnit(unit.ordinal)
    uBuilder.build()
}
