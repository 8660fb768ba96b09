package com.quanoria.android.apps.firebase.manager.lib.android

import androidx.lifecycle.LifecycleOwner

/**
 * The app's Firebase manager: events, user properties (a changed setting is one) and screen
 * views. No Firebase service is attached, so every record goes to AnalyticsLogger's log.
 */
interface FirebaseManager {
    fun logEvent(actionName: String, params: Map<String, String> = emptyMap()) =
        AnalyticsLogger.instance.logEvent(actionName, params)

    fun setUserProperty(value: Any?, key: String) = AnalyticsLogger.instance.setUserProperty(value, key)

    /** The screen is logged while the owner is resumed. */
    fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner) =
        AnalyticsLogger.instance.trackScreen(screenName, lifecycleOwner)

    fun recordSetting(value: Any?, key: String) = setUserProperty(value, key)

    fun logProperty(value: Any?, key: String) = setUserProperty(value, key)

    fun logScreen(screenName: String, lifecycleOwner: LifecycleOwner) = trackScreen(screenName, lifecycleOwner)

    fun logScreenView(screenName: String, lifecycleOwner: LifecycleOwner) = trackScreen(screenName, lifecycleOwner)

    companion object {
        /** The one manager the app's code reaches through FirebaseManager.instance. */
        @JvmField
        val instance: FirebaseManager = object : FirebaseManager {}

        /** The analytics wrapper the manager hands its records to. */
        @JvmField
        val analyticsLogger: AnalyticsLogger = AnalyticsLogger.logger

        @JvmField
        val logger: AnalyticsLogger = analyticsLogger
    }
}
