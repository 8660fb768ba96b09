/*
 * Counts a user as logged in only when the stored access token is non-null and non-empty. Its
 * value and expiry are never checked.
 */
package com.alnebex.networkuniprosoft

import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore

class Authenticator(
    val preferences: PreferencesStore
) : auth.Authenticator {


    override suspend fun isLoggedIn(): Boolean {

        val session =  preferences.getAccessToken()

        if (session.isNullOrEmpty())
            return false
        else {
            return true

        }

    }
}
