// Stand-in for Firebase Sessions (not served): the preference key the session id is stored under.
package com.google.firebase.sessions

import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeys {
    val SESSION_ID = stringPreferencesKey("session_id")
}
