/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the additional distance
 * unit set.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit

class SetAdditionalDistanceUnitEdit(private val unit: DistanceUnit) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        // The ordinal is persisted, so inserting or reordering DistanceUnit constants shifts how
        // stored numbers map back.
        builder.setAdditionalDistanceUnit(unit.ordinal)
        return builder.build()
    }
}
