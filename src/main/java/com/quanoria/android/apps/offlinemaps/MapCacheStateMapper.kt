/*
 * Turns each list of offline maps into a content state and sends it on to the upstream collector.
 * Each map becomes an item with its id, name, bounding box and a flag that is true only for the
 * first map in the list. Each emission also builds a size label from the localized string and the
 * osmdroid tile cache. The repository must be a MapRepositoryImpl.
 */
package com.quanoria.android.apps.offlinemaps

import android.content.Context
import android.text.format.Formatter

import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datamap.MapRepositoryImpl

import kotlinx.coroutines.flow.FlowCollector

import app.tracker.mapmodel.MapBoundingBox
import app.tracker.mapmodel.OfflineMap
import app.offlinemap2.OfflineMapItem

import org.osmdroid.config.Configuration

import resources.R

class MapCacheStateMapper(
    private val upstream: FlowCollector<OfflineMapsState>,
    private val context: Context,
    private val mapRepository: MapRepository,
) : FlowCollector<List<OfflineMap>> {
    override suspend fun emit(value: List<OfflineMap>) {
        // With three maps the third argument is true, false, false, and an empty list gives no
        // items.
        val data = value.mapIndexed { index, map ->
            OfflineMapItem(
                map.id,
                map.name,
                index == 0 ,
                MapBoundingBox(
                    map.latitudeNorth,
                    map.longitudeEast,
                    map.latitudeSouth,
                    map.longitudeWest
                )
            )
        }
        val sizeLabel = context.getString(R.string.map_cache_size)
        // A different MapRepository implementation makes this cast throw ClassCastException.
        val repository = mapRepository as MapRepositoryImpl
        // The cache directory is looked up through the repository's own context, not the context
        // passed to this mapper.
        val tileCache = Configuration.getInstance().getOsmdroidTileCache(repository.context)
        // Formatter.formatShortFileSize reads its number as bytes and gives a short label such as
        // "12 MB".
        val size = sizeLabel +
                ": ${Formatter.formatShortFileSize(context, androidx.room.c_2.h(tileCache))}"
        upstream.emit(OfflineMapsContentState(ArrayList(data), size))
    }
}
