package com.quanoria.android.apps.firebase.manager.lib.android

import android.content.Context
import app.prefs.PreferenceStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The library's preference file: the user id, the settings sent as user properties (UPM_ keys and
 * their key sets) and the user data of issue reports (UDM_ keys). The prefixes keep them apart.
 */
object DataStoreProvider {
    private const val NAME = "firebase-lib-android"

    /** Remote config parameter naming the settings whose values are sent, comma-separated. */
    private const val TRACKED_KEYS = "trackedSettings"

    @JvmStatic
    fun getStore(context: Context): PreferenceStore =
        PreferenceStore(context.getSharedPreferences(NAME, Context.MODE_PRIVATE), NAME)

    @JvmStatic
    fun getDataStore(context: Context): PreferenceStore = getStore(context)

    /** The settings names whose values are sent as user properties, as remote config lists them. */
    @JvmStatic
    fun getTrackedKeys(): Set<String> =
        FirebaseRemoteConfig.getInstance().all[TRACKED_KEYS]?.asString().orEmpty()
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
}

fun firebasePreferences(context: Context): PreferenceStore = DataStoreProvider.getStore(context)

fun getTrackedKeys(): Set<String> = DataStoreProvider.getTrackedKeys()
