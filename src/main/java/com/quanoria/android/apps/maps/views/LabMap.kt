package com.quanoria.android.apps.maps.views

import android.content.Context
import java.io.File

/**
 * The older version's map, and its caches on disk.
 */
abstract class LabMap {

    /** Told once the map can be used. */
    interface OnMapReadyCallback {
        fun onMapReady(map: LabMap)
    }

    companion object {
        /** Deletes what the map keeps in the app's cache folder (rendered data). */
        fun clearCache(context: Context) {
            File(context.cacheDir, "map").deleteRecursively()
        }

        /** Deletes the downloaded map tiles kept for reuse. */
        fun clearTileCache(context: Context) {
            File(context.cacheDir, "tiles").deleteRecursively()
        }
    }
}
