/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the additional speed
 * unit set.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

class SetAdditionalSpeedUnitEdit(private val unit: SpeedUnit) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        // The ordinal is persisted, so inserting or reordering SpeedUnit constants shifts how
        // stored numbers map back.
        builder.setAdditionalSpeedUnit(unit.ordinal)
        return builder.build()
    }
}
