/*
 * Builds a plain-text issue report from an optional exception, caller-supplied pairs and the user
 * data kept in the data store, uploads it, and records the returned id. When constructed, it
 * compares the stored version code with the running one and stores the previous one under a
 * prefixed key when they differ. generateIssueId calls getUserDataString, which draws its pairs
 * from getKeyValues, then calls uploadData, and appends the id to a semicolon-joined list only on
 * success. The provider overload flattens each provider's properties into pairs and turns null
 * values into the string "null".
 */
package com.quanoria.android.apps.firebase.manager.lib.android

import android.content.Context
import android.hardware.SensorManager
import androidx.navigation.t_2
import com.facebook.appevents.l_2
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.google.android.gms.internal.consent_sdk.b0_2
import compat.SystemServices
import kotlinx.coroutines.Dispatchers
import app.prefs.PreferenceKey

class UserDataManager {
    val cachedIssues = arrayListOf<String>()
    private val queuedIssues = arrayListOf<Throwable>()
    private val sensorListener = SensorListener()
    private val dataStore = DataStoreProvider.getDataStore(appContext)
    private val userDataKeysKey = PreferenceKey<Set<String>>("userDataKeysKey")
    /**
     * This is read once at construction, so key names stored later are not seen by this instance.
     */
    private val userDataKeys = dataStore.read()[userDataKeysKey].orEmpty().toSet()
    private val issuePrefix = "UDM_"
    private val currentVersionCodeKey = t_2.z("CurrentVersionCode")
    private val previousIssueIdsKey = t_2.z("previousIssuesIdsKey")

    /**
     * This is read fresh on each access, and blank entries are dropped, so an absent value (""
     * split on ";" gives [""]) yields an empty list.
     */
    private val previousIssueIds get() = dataStore.read()[previousIssueIdsKey].orEmpty().split(";").filter { it.isNotBlank() }

    /**
     * Throws IllegalArgumentException whenever LifecycleManager.instance is null; the companion
     * appContext() behaves the same.
     */
    private val appContext: Context get() = requireNotNull(LifecycleManager.instance).context

    init {
        // Falls back to the running version code when none was stored yet
        val currentVersion = dataStore.read()[currentVersionCodeKey]?.toLongOrNull()
            ?: requireNotNull(LifecycleManager.instance).versionCode
        // The running code is written before the comparison, which still uses the value read
        // above, so the next launch compares against this version.
        dataStore.edit { previousPrefs ->
            previousPrefs[currentVersionCodeKey] = requireNotNull(LifecycleManager.instance).versionCode.toString()
        }
        // Example: stored "41" and running 42 stores "41" under UDM_LastInstallVersionCode; with
        // nothing stored, currentVersion equals the running code and nothing is written.
        if (currentVersion != requireNotNull(LifecycleManager.instance).versionCode) {
            dataStore.edit { editPrefs ->
                editPrefs[PreferenceKey<String>(issuePrefix + "LastInstallVersionCode")] = currentVersion.toString()
            }
        }
    }

    suspend fun generateIssueId(e: Throwable?, pairs: Set<Pair<String, Any>>): Result<String> {
        val userDataString = getUserDataString(e, pairs)
        SystemServices.get(appContext, SensorManager::class.java)?.unregisterListener(sensorListener)
        // The stored list is re-read, extended and rewritten, e.g. "a;b" plus id "c" becomes
        // "a;b;c"; a failed upload leaves it unchanged.
        return uploadData(userDataString).onSuccess { uploadId ->
            val issueIds = previousIssueIds.toMutableList()
            issueIds.add(uploadId)
            dataStore.edit { it[previousIssueIdsKey] = issueIds.joinToString(";") }
        }
    }

    /**
     * Newlines in keys and values are replaced by spaces, so each pair stays on a single "key:
     * value" line below the optional exception block.
     */
    suspend fun getUserDataString(e: Throwable?, pairs: Set<Pair<String, Any>>) = buildString {
        if (e != null) {
            appendLine("------------------EXCEPTION------------------")
            appendLine(e.stackTraceToString())
            appendLine("------------------EXCEPTION------------------")
        }
        // A failure while collecting or formatting appends its stack trace after whatever was
        // already written, so a string is still returned.
        runCatching {
            // Sorting is by key with every "UDM_" removed, case-insensitively, then by lowercased
            // value, so "UDM_b" sorts after "a".
            getKeyValues(pairs).map { (key, value) ->
                key.replace("\n", " ") to value.toString().replace("\n", " ")
            }.sortedWith(compareBy({ it.first.replace(issuePrefix, "", false).lowercase() }, { it.second.lowercase() })).forEach { (key, value) ->
                append("$key: $value\n")
            }
        }.onFailure { append(it.stackTraceToString()) }
    }

    private suspend fun getKeyValues(pairs: Set<Pair<String, Any>>): List<Pair<String, Any?>> = l_2.l {
        val prefs = dataStore.read()
        // Each stored key name is looked up under its prefixed key; a missing value gives null,
        // which is printed as "null".
        pairs.toList() + userDataKeys.map { key -> key to prefs[t_2.z(issuePrefix + key)] }
    }

    /**
     * Exceptions from the upload block come back as a failed Result instead of being thrown.
     */
    suspend fun uploadData(data: String): Result<String> =
        runCatching { b0_2.c0(Dispatchers.IO) { uploadDataBlock(data) } }

    /** The actions logged since the start, oldest first. */
    val loggedActions = arrayListOf<String>()

    /** The store of the user data sent with issue reports. */
    val userData get() = dataStore

    /**
     * This gives the same prefixed key format that getKeyValues uses for lookups.
     */
    fun keyFor(key: String) = t_2.z(issuePrefix + key)

    /** The issue id for a report holding the user properties the providers give. */
    @JvmName("generateIssueIdFromProviders")
    suspend fun generateIssueId(e: Throwable?, providers: Set<UserDataProvider>): Result<String> =
        generateIssueId(e, providers.flatMap { it.getUserProperties().toList() }.map { (key, value) -> key to (value ?: "null") }.toSet())

    companion object {
        fun appContext(): Context = requireNotNull(LifecycleManager.instance).context
    }
}
