// Stand-in for Firebase Sessions (not served): the datastore file names.
package com.google.firebase.sessions

object DataStoreNames {
    const val SESSIONS_DATASTORE_NAME = "firebase_session_data"
}
