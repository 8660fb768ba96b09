package com.quanoria.android.apps.recommendation.lib.android.more

import android.util.Log
import androidx.navigation.t_2
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import datetime.Timestamp
import java.time.Clock
import java.util.Locale
import kotlin.jvm.internal.f_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import prefs.preferenceStore

internal class MoreAppsDataManagerImpl {

    private val storage =
        requireNotNull(LifecycleManager.instance).app
            .preferenceStore("recommendation-lib-android")
    private val appId = requireNotNull(LifecycleManager.instance).appId
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Cached JSON that fails to decode gives null, which forces a load; entries whose conversion
     * fails are dropped.
     */
    var appsInfo: List<AppInfo>? = storage.read()[cachedAppsInfoKey]
        ?.let {
            runCatching {
                json.decodeFromString(ListSerializer(ApiAppInfo.serializer()), it)
            }
                .getOrNull()
        }
        ?.mapNotNull { apiAppInfo ->
            // Converts the API entry into a Result<AppInfo>
            f_2.g(apiAppInfo).getOrNull()
        }

    suspend fun loadApiAppsInfo() = runCatching<List<ApiAppInfo>> {
        val url = "https://service.example/api/recommend/android/" +
            appId + "?language=${Locale.getDefault().language}&format=json"

        val rawText = withContext(Dispatchers.IO) {
            fetchRawText(url)
        }
        json.decodeFromString(ListSerializer(ApiAppInfo.serializer()), rawText)
    }

    suspend fun loadAppsInfoIfNeeded() = runCatching {
        // Reload when nothing is cached or the last load is 24 hours old or more; a missing load
        // date counts as epoch 0, so it forces a reload.
        val needToLoad = appsInfo == null ||
            Timestamp(Clock.systemUTC().instant()) -
            Timestamp.fromEpochMillis(storage.read()[loadDateKey] ?: 0L) >= cacheDuration

        if (needToLoad) {
            val apiAppsInfo = loadApiAppsInfo().getOrThrow()
            appsInfo = apiAppsInfo.mapNotNull { apiAppInfo ->
                f_2.g(apiAppInfo).getOrNull()
            }
                .also { require(it.isNotEmpty()) { "Apps info is empty" } }
                .also { Log.d("halo_recommendation", arrayOf("Loaded new apps info", it).joinToString(", ")) }
            // The raw API list is cached rather than the converted one, so the constructor
            // converts it again on the next start.
            storage.save {
                this[cachedAppsInfoKey] =
                    json.encodeToString(ListSerializer(ApiAppInfo.serializer()), apiAppsInfo)
            }
            val now = Timestamp(Clock.systemUTC().instant())
            // Written after the cache, so an interrupted save leaves the old date and triggers
            // another load.
            storage.save { this[loadDateKey] = now.timeInMillis }
            true
        } else false
    }

    companion object {
        private val cacheDuration = 24L.toDuration(DurationUnit.HOURS)
        private val loadDateKey = t_2.q("loadDate")
        private val cachedAppsInfoKey = t_2.z("cachedAppsInfoV3")
    }
}
