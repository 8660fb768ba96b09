package com.quanoria.android.apps.firebase.manager.lib.android

/**
 * The app's Firebase manager, as the settings toggles use it: a changed setting is recorded as a
 * user property. No Firebase service is attached, so the record goes to AnalyticsLogger's log.
 */
interface FirebaseManager {
    fun recordSetting(value: Any?, key: String) = AnalyticsLogger.instance.logSetting(value, key)

    companion object {
        /** The one manager the app's code reaches through FirebaseManager.instance. */
        val instance: FirebaseManager = object : FirebaseManager {}
    }
}
