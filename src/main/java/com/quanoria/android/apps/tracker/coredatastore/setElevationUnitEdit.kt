/*
 * Returns a suspend transform that rebuilds UserPreferences with the elevation unit stored as
 * unit.ordinal, so reordering Unit's constants changes what saved numbers mean.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit

internal fun setElevationUnitEdit(
    unit: Unit,
): suspend (UserPreferences) -> UserPreferences = { p: UserPreferences ->
    val uBuilder = p.toBuilder()
    uBuilder.setElevationUnit(unit.ordinal)
    uBuilder.build()
}
