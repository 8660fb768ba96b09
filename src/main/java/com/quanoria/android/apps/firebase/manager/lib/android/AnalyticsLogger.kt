package com.quanoria.android.apps.firebase.manager.lib.android

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import java.util.Collections
import java.util.UUID

/**
 * The app's analytics wrapper: events, screen views, user properties and error reports go to the
 * Firebase manager (FirebaseManager.instance); remote config gives its defaults (none). One
 * instance, the companion, serves every caller.
 */
open class AnalyticsLogger {

    fun logEvent(actionName: String, params: Map<String, String> = emptyMap()) {
        FirebaseManager.instance.logEvent(actionName, params)
    }

    /** An event named after a value, with the setting it belongs to as its parameter. */
    fun logEvent(value: String, key: String) = logEvent(key, mapOf(key to value))

    /** A screen shown while the owner is resumed. */
    fun logEvent(screenName: String, lifecycleOwner: LifecycleOwner) = logScreenView(screenName, lifecycleOwner)

    fun logScreenView(screenName: String, lifecycleOwner: LifecycleOwner) {
        FirebaseManager.instance.trackScreen(screenName, lifecycleOwner)
    }

    fun logView(screenName: String, lifecycleOwner: LifecycleOwner) = logScreenView(screenName, lifecycleOwner)

    fun logPageView(screenName: String, lifecycleOwner: LifecycleOwner) = logScreenView(screenName, lifecycleOwner)

    fun logScreen(screenName: String, lifecycleOwner: LifecycleOwner) = logScreenView(screenName, lifecycleOwner)

    fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner) = logScreenView(screenName, lifecycleOwner)

    fun logAction(actionName: String) = logEvent(actionName)

    fun logTripOperationStart(actionName: String, params: Map<String, String>) = logEvent(actionName, params)

    fun logValue(value: String, key: String) = setUserProperty(value, key)

    fun logSetting(value: Any?, key: String) = setUserProperty(value, key)

    fun setUserProperty(value: Any?, key: String) {
        FirebaseManager.instance.setUserProperty(value, key)
    }

    fun get(): AnalyticsLogger = this

    fun recordException(error: Throwable, additionalData: Map<String, String> = emptyMap()) {
        FirebaseManager.instance.recordException(error, additionalData)
    }

    /** A new id for a reported issue; the user quotes it when writing to support. */
    suspend fun generateIssueId(error: Throwable?): Result<String> =
        runCatching { UUID.randomUUID().toString().substring(0, 8).uppercase() }

    /** A mail to support that names the issue id, with the user's text first. */
    fun createUserDataIntent(issueId: String, extraText: String?): Intent =
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
            putExtra(Intent.EXTRA_SUBJECT, issueId)
            putExtra(Intent.EXTRA_TEXT, listOfNotNull(extraText, "Issue ID: $issueId").joinToString("\n\n"))
        }

    /** Remote config values and the providers of user data sent with them. */
    class RemoteConfig {
        private val userDataProviders: MutableSet<UserDataProvider> = Collections.synchronizedSet(LinkedHashSet())

        /** The fetched values by key; none are fetched, so every caller falls back to its default. */
        fun getConfigValues(): Map<String, String> = emptyMap()

        fun addUserDataProvider(userDataProvider: UserDataProvider) {
            userDataProviders.add(userDataProvider)
        }
    }

    companion object : AnalyticsLogger() {
        private const val SUPPORT_EMAIL = "feedback@support.example"

        val instance: AnalyticsLogger get() = this
        val shared: AnalyticsLogger get() = this

        @JvmField
        val logger: AnalyticsLogger = this

        @JvmField
        val remoteConfig: RemoteConfig = RemoteConfig()
    }
}
