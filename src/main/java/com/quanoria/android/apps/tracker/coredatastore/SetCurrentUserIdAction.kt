package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

/**
 * A real user id of -1 would read back as no user.
 */
internal class SetCurrentUserIdAction(
    private val userId: Long?,
) {
    operator fun invoke(prefs: UserPreferences): UserPreferences =
        prefs.toBuilder().apply {
            // -1 is stored when there is no user id
            currentUserId = userId ?: -1L
        }.build()
}
