/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the cache map source
 * replaced by source.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

class SetCacheMapSourceEdit(private val source: String) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        builder.setCacheMapSource(source)
        return builder.build()
    }
}
