package com.quanoria.android.apps.datamap

import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import kotlinx.coroutines.flow.Flow
import org.osmdroid.util.BoundingBox

/**
 * The map's data: the url of the tile source and the offline map areas saved on the device.
 */
interface MapRepository {
    /** The tile source url, fetched again once the cached one is too old; null when none. */
    suspend fun getMapSource(): String?

    /** The saved offline map areas (a flow of List of OfflineMap). */
    fun getOfflineMaps(): IndexedFlowDispatcher

    /** The tile source url as it changes. */
    fun mapSourceFlow(): Flow<String?>

    /** Saves an offline map area downloaded for the ski resort skiResortId. */
    suspend fun insertOfflineMap(skiResortId: Long, name: String, box: BoundingBox)
}
