/*
 * Maps each batch of Room park resort rows to trail map models with toTrailModel, prints the batch
 * size to standard output, and forwards the converted list to the wrapped collector.
 */
package com.quanoria.android.apps.roomtrip

import app.data.room.RoomParkResort
import parkmapping.toTrailModel
import app.tracker.mapmodel.ParkResort as TrailModel

class ParkResortsFlowMapper(private val upstream: kotlinx.coroutines.flow.FlowCollector<List<TrailModel>>) :
    kotlinx.coroutines.flow.FlowCollector<List<RoomParkResort>> {
    override suspend fun emit(value: List<RoomParkResort>) {
        println("=========== park fetch flow ${value.size}")
        upstream.emit(value.map { it.toTrailModel() })
    }
}
