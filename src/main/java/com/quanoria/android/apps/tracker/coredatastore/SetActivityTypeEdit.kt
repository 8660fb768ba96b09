/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the activity type set.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ActivityType

class SetActivityTypeEdit(private val type: ActivityType) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        // Only the ordinal is stored, so reordering ActivityType constants changes what saved
        // values mean.
        builder.setActivityType(type.ordinal)
        return builder.build()
    }
}
