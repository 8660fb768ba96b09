/*
 * Sits between a flow of offline map entity lists and a downstream collector of OfflineMap lists.
 * Each list it receives is converted element by element, keeping order, and the whole converted
 * list is emitted in one call.
 */
package com.quanoria.android.apps.datamap

import app.tracker.mapmodel.OfflineMap
import app.offlinemap.OfflineMapEntity
import kotlinx.coroutines.flow.FlowCollector

// Collector that maps the offline map entities of the MapRepository flow to offline map models
class OfflineMapListCollector(
    private val downstream: FlowCollector<List<OfflineMap>>
) : FlowCollector<List<OfflineMapEntity>> {

    override suspend fun emit(value: List<OfflineMapEntity>) {
        // The arguments are passed by position, so their order must match OfflineMap's
        // constructor: id, name, then the bounds as west, north, east, south, then tripId and
        // skiResortId.
        val list = value.map { mapEntity ->
            fun offlineMapMapper(mapEntity: OfflineMapEntity): OfflineMap = OfflineMap(
                mapEntity.id,
                mapEntity.name,
                mapEntity.longitudeWest,
                mapEntity.latitudeNorth,
                mapEntity.longitudeEast,
                mapEntity.latitudeSouth,
                mapEntity.tripId,
                mapEntity.skiResortId
            )

            offlineMapMapper(mapEntity)
        }
        // An empty entity list still reaches downstream as an empty model list.
        downstream.emit(list)
    }
}
