/*
 * Keeps a list of recommended apps cached in a preference store and refreshes it from a web
 * service once the cache is older than cacheDuration. appsInfo is decoded from the stored JSON
 * when the object is built, and loadAppsInfoIfNeeded then decides from it and the stored load time
 * whether to fetch through loadApiAppsInfo, saving both the JSON and the time afterwards.
 */
package com.quanoria.android.apps.recommendation.lib.android.more

import android.util.Log
import androidx.navigation.t_2
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import datetime.TimestampParser
import java.time.Clock
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import prefs.preferenceStore
import timestamp.Timestamp

internal class MoreAppsDataManagerImpl {

    private val storage =
        requireNotNull(LifecycleManager.instance).context
            .preferenceStore("recommendation-lib-android")
    private val appId = requireNotNull(LifecycleManager.instance).context.packageName
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Stays null when nothing is cached or the JSON fails to decode; entries that fail to convert
     * are dropped.
     */
    var appsInfo: List<AppInfo>? = storage.read()[cachedAppsInfoKey]
        ?.let {
            runCatching {
                json.decodeFromString(ListSerializer(ApiAppInfo.Companion.serializer()), it)
            }
                .getOrNull()
        }
        ?.mapNotNull { apiAppInfo ->
            // Converts the API entry into a Result<AppInfo>
            apiAppInfo.toAppInfo().getOrNull()
        }

    /**
     * Fetch and parse errors come back as a failed Result instead of being thrown.
     */
    suspend fun loadApiAppsInfo() = runCatching<List<ApiAppInfo>> {
        val url = "https://service.example/api/recommend/android/" +
            appId + "?language=${Locale.getDefault().language}&format=json"

        val rawText = withContext(Dispatchers.IO) {
            fetchRawText(url)
        }
        json.decodeFromString(ListSerializer(ApiAppInfo.Companion.serializer()), rawText)
    }

    suspend fun loadAppsInfoIfNeeded() = runCatching {
        // A missing load date reads as epoch 0, so the cache counts as stale; a load 25 hours ago
        // gives 25h >= 24h, which also reloads.
        val needToLoad = appsInfo == null ||
            (Timestamp(Clock.systemUTC().instant()).toEpochMillis() -
            TimestampParser.fromEpochMilli(storage.read()[loadDateKey] ?: 0L).toEpochMillis()).milliseconds >= cacheDuration

        if (needToLoad) {
            val apiAppsInfo = loadApiAppsInfo().getOrThrow()
            // If the converted list is empty, require throws before the assignment, so appsInfo
            // and storage keep their old values.
            appsInfo = apiAppsInfo.mapNotNull { apiAppInfo ->
                apiAppInfo.toAppInfo().getOrNull()
            }
                .also { require(it.isNotEmpty()) { "Apps info is empty" } }
                .also { Log.d("halo_recommendation", arrayOf("Loaded new apps info", it).joinToString(", ")) }
            // The raw API list is stored, so conversion runs again on each later construction.
            storage.edit {
                it[cachedAppsInfoKey] =
                    json.encodeToString(ListSerializer(ApiAppInfo.Companion.serializer()), apiAppsInfo)
            }
            val now = Timestamp(Clock.systemUTC().instant())
            storage.edit { it[loadDateKey] = now.toEpochMillis() }
            // true means a fetch happened, false means the cache was still fresh.
            true
        } else false
    }

    companion object {
        private val cacheDuration = 24L.toDuration(DurationUnit.HOURS)
        private val loadDateKey = t_2.q("loadDate")
        private val cachedAppsInfoKey = t_2.z("cachedAppsInfoV3")
    }
}
