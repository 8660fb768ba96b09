/*
 * Sets up and drives Firebase analytics, crash reporting and remote config for the app through the
 * lifecycle manager singleton. On construction it loads or creates a persistent user id, clears
 * stored settings when no id exists, tags Crashlytics and Analytics with that id, snapshots remote
 * config and starts a background refresh. Screen tracking keeps a weak map from lifecycle owners
 * to screen names, and this object observes each owner so its resume and pause callbacks log
 * screen views. User properties are written to remoteConfigStore, which syncs tracked keys, and to
 * the tracker's user data.
 */
package com.quanoria.android.apps.firebase.manager.lib.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.t_2
import androidx.room.c_2
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.Threshold
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import components.FirebaseComponent
import java.net.URL
import java.util.UUID
import java.util.WeakHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Acts both as the manager and as the lifecycle observer added to every owner passed to
 * trackScreen.
 */
internal class FirebaseManagerImpl : FirebaseManager, DefaultLifecycleObserver {
  val supportEmail = "feedback@support.example"
  private val userIdKey = t_2.z("FirebaseIdV1")
  private val analyticsTracker = UserDataManager()
  private val remoteConfigStore = SettingsAnalyticsSync()
  /**
   * Owners are weak keys, so an owner that is garbage collected leaves the map even without
   * onDestroy.
   */
  private val screenByOwner = WeakHashMap<LifecycleOwner, String>()

  private val userDataProviders: MutableSet<UserDataProvider> = c_2.n()
  private val remoteConfigListeners: MutableSet<RemoteConfigChangeListener> = c_2.n()
  /**
   * Replaced as a whole map on each rebuild and never changed in place, so equality against an
   * older snapshot shows whether content changed.
   */
  override var remoteConfig: Map<String, String> = emptyMap()
    private set

  /**
   * Resolved on each access and throws when LifecycleManager.instance is null, so that instance
   * must exist before this class is constructed.
   */
  private val context: Context get() = requireNotNull(LifecycleManager.instance).context

  init {
    val appLifecycleListener = AppLifecycleListener(this)
    require(supportEmail.contains("@")) {
      "Wrong email format"
    }
    val preferenceStore = firebasePreferences(context)
    val userId = preferenceStore.read()[userIdKey]
    // A stored id means an earlier start, so the tracked keys are refreshed and settings synced as
    // they are.
    if (userId != null) {
      remoteConfigStore.trackedKeys = getTrackedKeys()
      remoteConfigStore.syncSettings()
    } else {
      // First start without a stored user id: drop previously stored settings
      SettingsAnalyticsSync.getAnalytics().resetAnalyticsData()
      val settings = remoteConfigStore.store
      // Each stored value for a known key is removed first; the lines after it empty the persisted
      // key lists and the in-memory sets so storage and memory agree.
      settings.edit { prefs ->
        remoteConfigStore.availableKeys.forEach { prefs.remove(remoteConfigStore.keyStore(it)) }
      }
      val noKeys = emptySet<String>()
      settings.edit { it[remoteConfigStore.storedKeysStore] = noKeys }
      remoteConfigStore.availableKeys.clear()
      settings.edit { it[remoteConfigStore.sendKeysStore] = noKeys }
      remoteConfigStore.storedKeys = noKeys
    }
    // The stored id is reused when present; otherwise a random UUID is generated and persisted so
    // getUserId can read it later.
    val actualUserId = userId ?: UUID.randomUUID().toString().also { newUserId ->
      preferenceStore.edit { it[userIdKey] = newUserId }
    }
    crashlyticsComponent.setUserId(actualUserId)
    analytics.setUserId(actualUserId)
    // Built from the values activated so far, before any fetch in this run.
    remoteConfig = buildRemoteConfigMap()
    Log.d(TAG, "Starting app with remote config $remoteConfig")
    requireNotNull(LifecycleManager.instance).apply {
      addLifecycleListener(
        appLifecycleListener, threshold = Threshold(percentage = 0.99)
      )
      // The refresh runs on the lifecycle manager's coroutine context and init does not wait for
      // it, so remoteConfig may change after construction.
      CoroutineScope(this.coroutineContext).launch {
        updateRemoteConfigIfNeeded()
      }
    }
  }

  override suspend fun generateIssueId(error: Throwable): Result<String> {
    return analyticsTracker.generateIssueId(error, userDataProviders)
  }

  override fun isCrashlyticsEnabled(): Boolean {
    return crashlyticsComponent.isCrashlyticsCollectionEnabled()
  }

  override fun addUserDataProvider(userDataProvider: UserDataProvider) {
    userDataProviders.add(userDataProvider)
  }

  override fun logEvent(
    actionName: String, params: Map<String, String>
  ) {
    analyticsTracker.loggedActions.add(actionName)
    // The name gets an "M" prefix and is cut to 40 characters, so a 45-character action keeps only
    // its first 39 after the prefix; each parameter value is cut to 36 characters, while
    // loggedActions keeps the full name.
    analytics.logEvent("M$actionName".take(40)) {
      params.forEach { (key, value) ->
        param(key, value.take(36))
      }
    }
  }

  override fun recordException(
    error: Throwable, additionalData: Map<String, String>
  ) {
    // Keys are set before the exception is recorded so the report carries them.
    crashlyticsComponent.setCustomKeys {
      additionalData.forEach { (name, value) ->
        key(name, value)
      }
    }
    crashlyticsComponent.recordException(error)
  }

  override fun getUserId(): String {
    // Throws if no id is stored; init writes one whenever none is found.
    return requireNotNull(firebasePreferences(context).read()[userIdKey])
  }

  override fun createFeedbackIntent(issueId: String, message: String?): Intent {
    // The subject is the greeting string, a space and the issue id.
    val subject = UserDataManager.appContext().getString(R.string.helloDevelopers) + " " + issueId
    val textBuilder = StringBuilder()
    if (message != null) {
      textBuilder.append(message)
    }
    // The optional message is followed by a blank line, then labelled lines for app name, version
    // as "name (code)", device maker and model, Android release and issue id.
    val text = textBuilder
      .append("\n\n")

      .append(UserDataManager.appContext().getString(R.string.contactUsText1))
      .append(": ")
      .append(requireNotNull(LifecycleManager.instance).appName)
      .append("\n")

      .append(UserDataManager.appContext().getString(R.string.contactUsText2))
      .append(": ")
      .append(requireNotNull(LifecycleManager.instance).let { it.versionName + " (" + it.versionCode + ")" })
      .append("\n")

      .append(UserDataManager.appContext().getString(R.string.contactUsText3))
      .append(": ")
      .append(Build.MANUFACTURER + " " + Build.MODEL)
      .append("\n")

      .append(UserDataManager.appContext().getString(R.string.contactUsText4))
      .append(": ")
      .append("Android " + Build.VERSION.RELEASE)
      .append("\n")

      .append(UserDataManager.appContext().getString(R.string.issueId))
      .append(": ")
      .append(issueId)
      .append("\n")
      .toString()

    // ACTION_SENDTO with a "mailto:" URI limits handlers to email apps, and the intent is wrapped
    // in a chooser.
    return Intent().apply {
      this.action = Intent.ACTION_SENDTO
      data = Uri.parse("mailto:")
      putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
      putExtra(Intent.EXTRA_SUBJECT, subject)
      putExtra(Intent.EXTRA_TEXT, text)
    }.let {
      Intent.createChooser(it, UserDataManager.appContext().getString(R.string.chooser))
    }
  }

  override fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner) {
    // The name is stored first: an owner that is already resumed gets onResume as soon as the
    // observer is added (which logs its screen), and onResume looks the name up. An owner observed
    // before gets no new onResume, so a screen it shows while resumed is logged right away.
    val observed = screenByOwner.put(lifecycleOwner, screenName) != null
    lifecycleOwner.lifecycle.addObserver(this)
    if (observed && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
      logScreenView(screenName)
    }
  }

  override fun addRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) {
    remoteConfigListeners.add(onRemoteConfigChangeListener)
  }

  override fun getRemoteConfigId(): String? {
    // Reads through FirebaseManager.instance; the result is null when the key is missing or its
    // value was blank.
    return FirebaseManager.instance.remoteConfig["remoteConfigId"]
  }

  override fun setUserProperty(value: Any?, key: String) {
    // A null value is stored as the text "null".
    val valueText = value.toString()
    val store = remoteConfigStore
    val settings = store.store
    // Storage is touched only when the text differs from the stored value for this key.
    if (valueText != settings.read()[store.keyStore(key)]) {
      val changedKeys = store.availableKeys
      // The key list is persisted only when the key is new to availableKeys.
      if (changedKeys.add(key)) {
        settings.edit { it[store.storedKeysStore] = changedKeys }
      }
      settings.edit { it[store.keyStore(key)] = valueText }
      // Syncing happens only for keys that remote config marks as tracked.
      if (store.trackedKeys.contains(key)) {
        store.syncSettings()
      }
    }
    val tracker = analyticsTracker
    // The tracker's copy is written on every call, even when the value did not change.
    tracker.userData.edit { it[tracker.keyFor(key)] = valueText }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    screenByOwner.remove(owner)
  }

  /**
   * After an owner pauses, the screen of another owner that is still resumed is logged, if one is
   * found; with none, null is passed and nothing is logged.
   */
  override fun onPause(owner: LifecycleOwner) {
    logScreenView(screenByOwner.keys.firstOrNull {
      it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }?.let {
      screenByOwner[it]
    })
  }

  override fun onResume(owner: LifecycleOwner) {
    logScreenView(screenByOwner.let {
      val resumedOwner = owner
      // getValue throws for an owner missing from the map; trackScreen stores the name before
      // adding the observer, so tracked owners are found.
      it.getValue(resumedOwner)
    })
  }

  private fun logScreenView(screenName: String?) {
    if (screenName == null) return
    screenName?.let {
      Log.d(TAG, "Logging screen view $screenName")
      // A name is appended only when it differs from the last entry, so screens A, A, B leave A
      // and B added.
      analyticsTracker.cachedIssues.apply {
        if (lastOrNull() != it) {
          add(it)
        }
      }
    }
    analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
      // The "M" prefix is added before cutting to 36 characters, so at most 35 characters of the
      // name remain.
      param(FirebaseAnalytics.Param.SCREEN_NAME, "M$screenName".take(36))
    }
  }

  private fun getSingletonComponent(): FirebaseComponent {
    return FirebaseComponent.getInstance()
  }

  suspend fun askForGoogleServices(activity: FragmentActivity) {
    runCatching {
      // Any failure is recorded to Crashlytics and logged rather than thrown to the caller.
      GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity).await()
    }.exceptionOrNull()?.let { throwable ->
      recordException(throwable, emptyMap())
      Log.d(TAG, throwable.toString(), throwable)
    }
  }

  companion object {
    private const val TAG = "halo_firebase_lib"
    private val analytics: FirebaseAnalytics
      get() = Firebase.analytics
    private val crashlyticsComponent: FirebaseCrashlytics
      get() = FirebaseCrashlytics.getInstance()

    // Non-blank remote config values as strings, keyed by parameter name
    private fun buildRemoteConfigMap() = FirebaseRemoteConfig.getInstance().run {
      // Values are trimmed and blank ones dropped, so " x " becomes "x" and "  " is left out.
      all.mapNotNull { (key, value) ->
        value.asString().trim().takeUnless { it.isBlank() }?.let { key to it }
      }.toMap()
    }
  }

  suspend fun updateRemoteConfigIfNeeded(): Result<Boolean> {
    val reloadResult = reloadRemoteConfig()
    // Listeners hear only about real changes; a failed reload or an unchanged config leaves the
    // stores and listeners untouched, and the result is returned as is.
    if (reloadResult.isSuccess && reloadResult.getOrThrow()) {
      Log.d(TAG, "Updated remote config $remoteConfig")
      remoteConfigStore.trackedKeys = getTrackedKeys()
      remoteConfigStore.syncSettings()
      remoteConfigListeners.forEach { listener ->
        listener.onRemoteConfigChange(remoteConfig)
      }
    }
    return reloadResult
  }

  // Succeeds with true when the fetched remote config differs from the previous one
  private suspend fun reloadRemoteConfig(): Result<Boolean> {
    return runCatching {
      val url = URL("https://www.google.com/")
      // A failed connection check throws inside runCatching, so the result fails before any fetch
      // is made.
      checkConnection(url, 5.seconds).getOrThrow()
      // The old map is kept only to compare content with the rebuilt one.
      val oldRemoteConfig = remoteConfig
      FirebaseRemoteConfig.getInstance().fetchAndActivate().await()
      remoteConfig = buildRemoteConfigMap()
      remoteConfig != oldRemoteConfig
    }
  }
}
