package app.dravivia.altimeter.utils

import android.content.Context
import java.io.File

/**
 * The folder of downloaded offline maps (files/offline_maps, where the map downloads save).
 */
class OfflineMapManager {

    private fun mapsDir(context: Context) = File(context.filesDir, "offline_maps")

    /** Bytes taken by the downloaded maps; 0 when there are none. */
    fun getCacheSize(context: Context): Long =
        mapsDir(context).walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** Deletes every downloaded map. */
    fun clearCache(context: Context) {
        mapsDir(context).listFiles()?.forEach { it.deleteRecursively() }
    }
}
