/*
 * Suspend transform that returns a UserPreferences built from prefs' builder with the access token
 * replaced by token.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

class SetAccessTokenEdit(private val token: String) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        builder.setAccessToken(token)
        return builder.build()
    }
}
