package com.quanoria.android.apps.firebase.manager.lib.android

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.tracker.app.TrackerApp

private const val TAG = "FirebaseManager"

/**
 * The app's Firebase manager: events, user properties (a changed setting is one), screen views,
 * error reports and remote config. The defaults below write events, properties, screens and error
 * reports to the log alone (AnalyticsLogger hands its records here); FirebaseManagerImpl is the
 * manager once the application has started.
 */
interface FirebaseManager {
    fun logEvent(actionName: String, params: Map<String, String> = emptyMap()) {
        Log.d(TAG, "event $actionName $params")
    }

    fun setUserProperty(value: Any?, key: String) {
        Log.d(TAG, "property $key = $value")
    }

    /** The screen is logged while the owner is resumed. */
    fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner) {
        Log.d(TAG, "screen $screenName (${lifecycleOwner.lifecycle.currentState})")
    }

    fun recordSetting(value: Any?, key: String) = setUserProperty(value, key)

    fun logProperty(value: Any?, key: String) = setUserProperty(value, key)

    fun logScreen(screenName: String, lifecycleOwner: LifecycleOwner) = trackScreen(screenName, lifecycleOwner)

    fun logScreenView(screenName: String, lifecycleOwner: LifecycleOwner) = trackScreen(screenName, lifecycleOwner)

    /** The remote config values by key (blank ones left out). */
    val remoteConfig: Map<String, String>
        get() = AnalyticsLogger.remoteConfig.getConfigValues()

    suspend fun generateIssueId(error: Throwable): Result<String> = AnalyticsLogger.instance.generateIssueId(error)

    fun isCrashlyticsEnabled(): Boolean = false

    fun addUserDataProvider(userDataProvider: UserDataProvider) =
        AnalyticsLogger.remoteConfig.addUserDataProvider(userDataProvider)

    fun recordException(error: Throwable, additionalData: Map<String, String> = emptyMap()) {
        Log.w(TAG, "exception $additionalData", error)
    }

    fun getUserId(): String = error("No user id before the Firebase manager has started")

    fun createFeedbackIntent(issueId: String, message: String?): Intent =
        AnalyticsLogger.instance.createUserDataIntent(issueId, message)

    fun addRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) {}

    fun getRemoteConfigId(): String? = remoteConfig["remoteConfigId"]

    companion object {
        internal fun current(): FirebaseManager = RunningManager.current()

        /** The one manager the app's code reaches through FirebaseManager.instance: it hands each call to the running one. */
        @JvmField
        val instance: FirebaseManager = object : FirebaseManager {
            override fun logEvent(actionName: String, params: Map<String, String>) = current().logEvent(actionName, params)
            override fun setUserProperty(value: Any?, key: String) = current().setUserProperty(value, key)
            override fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner) =
                current().trackScreen(screenName, lifecycleOwner)
            override val remoteConfig: Map<String, String> get() = current().remoteConfig
            override suspend fun generateIssueId(error: Throwable) = current().generateIssueId(error)
            override fun isCrashlyticsEnabled() = current().isCrashlyticsEnabled()
            override fun addUserDataProvider(userDataProvider: UserDataProvider) = current().addUserDataProvider(userDataProvider)
            override fun recordException(error: Throwable, additionalData: Map<String, String>) =
                current().recordException(error, additionalData)
            override fun getUserId() = current().getUserId()
            override fun createFeedbackIntent(issueId: String, message: String?) = current().createFeedbackIntent(issueId, message)
            override fun addRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) =
                current().addRemoteConfigListener(onRemoteConfigChangeListener)
            override fun getRemoteConfigId() = current().getRemoteConfigId()
        }

        /** The analytics wrapper; it hands its records to [instance]. */
        @JvmField
        val analyticsLogger: AnalyticsLogger = AnalyticsLogger.logger

        @JvmField
        val logger: AnalyticsLogger = analyticsLogger
    }
}

/**
 * The running manager: FirebaseManagerImpl, made on first use once the application has started the
 * lifecycle manager, with the app's provider of user data registered. Before that (a screen composed
 * without the application) records go to the log alone.
 */
private object RunningManager {
    private var started: FirebaseManager? = null

    // The lifecycle manager the running manager was made under
    private var startedFor: LifecycleManager? = null

    private val beforeStart: FirebaseManager = object : FirebaseManager {}

    @Synchronized
    fun current(): FirebaseManager {
        val lifecycle = LifecycleManager.instance ?: return beforeStart
        if (startedFor !== lifecycle) {
            started = FirebaseManagerImpl().also { manager ->
                (lifecycle.context as? TrackerApp)?.userDataProvider?.let(manager::addUserDataProvider)
            }
            startedFor = lifecycle
        }
        return started!!
    }
}
