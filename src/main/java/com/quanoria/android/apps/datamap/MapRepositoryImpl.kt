package com.quanoria.android.apps.datamap

import android.content.Context

import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.networkmap.MapDataSource
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore

import app.storage.OfflineMapDao
import app.offlinemap.OfflineMapEntity

import result.ErrorResult
import result.MapResultSuccess

import holders.DatabaseHolder

import app.naming.generateMapName

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.osmdroid.util.BoundingBox

// Tile source used when the network source is unavailable and nothing is cached
private const val DEFAULT_MAP_SOURCE =
    "https://api.mapbox.com/styles/v1/example-user/EXAMPLE_STYLE_ID/tiles/512/%7Bz%7D/%7Bx%7D/%7By%7D?access_token=MAPBOX_ACCESS_TOKEN"

// How long a fetched tile source is used before it is fetched again: one hour
private const val MAP_SOURCE_CACHE_TIME = 60 * 60 * 1000L

class MapRepositoryImpl(
    private val networkSource: MapDataSource,
    val localDataSource: DatabaseHolder,
    internal val preferences: PreferencesStore,
    val context: Context,
) : MapRepository {

    // Last fetched source together with the time it was fetched
    @JvmField
    var cachedSource: Pair<String, Long>? = null

    internal val sourceFlow = MutableStateFlow<String?>(null)

    override suspend fun getMapSource(): String? {
        val now = System.currentTimeMillis()
        println("========== MAP GET SOURCE")
        val cached = cachedSource
        // A fetched source is reused while younger than MAP_SOURCE_CACHE_TIME; at exactly that age
        // it is fetched again.
        if (cached != null && now - MAP_SOURCE_CACHE_TIME < cached.second) {
            return cached.first
        }
        println("========== MAP GET SOURCE 1")
        // Offline, a cached source is used whatever its age, and the default only when nothing is
        // cached; it reaches mapSourceFlow's collectors as a fetched one does.
        if (!networkSource.isAvailable()) {
            println("========== MAP GET SOURCE 1 return ${cachedSource?.first ?: DEFAULT_MAP_SOURCE}")
            return (cachedSource?.first ?: DEFAULT_MAP_SOURCE).also { sourceFlow.emit(it) }
        }
        println("========== MAP GET SOURCE 2")
        return try {
            when (val result = networkSource.fetchMapSource()) {
                is MapResultSuccess -> {
                    // A success with null data returns null and leaves the preferences, cache and
                    // flow untouched.
                    val url = result.data ?: return null
                    preferences.saveMapSource(url)
                    cachedSource = Pair(url, now)
                    // Collectors of mapSourceFlow get the new url; re-emitting an equal url does
                    // not notify a StateFlow again.
                    sourceFlow.emit(url)
                    println("===== MAP RO EMIT URL $url")
                    url
                }
                is ErrorResult -> null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from the fetch or save yields null instead of propagating.
            null
        }
    }


    override fun getOfflineMaps(): IndexedFlowDispatcher =
        IndexedFlowDispatcher((localDataSource.storage as OfflineMapDao).getOfflineMaps(), 3)

    override fun mapSourceFlow(): Flow<String?> {
        println("======== MAP RO mapSourceFlow")
        // Nothing fetched yet (an offline default is tried again), so load the source in the background
        if (cachedSource == null) {
            CoroutineScope(Dispatchers.Main).launch {
                getMapSource()
            }
        }
        // A collector may see the cached url twice: once from onStart, then as the StateFlow's
        // current value.
        return sourceFlow.onStart {
            cachedSource?.let { emit(it.first) }
        }
    }

    override suspend fun insertOfflineMap(timestamp: Long, name: String, box: BoundingBox) {
        val dao = localDataSource.storage as OfflineMapDao
        val entity = OfflineMapEntity(
            if (name.isEmpty()) generateMapName() else name,
            box.lonWest,
            box.latNorth,
            box.lonEast,
            box.latSouth,
            null,
            timestamp,
        )
        dao.insert(entity)
    }

}
