/*
 * Forwards only the size of each emitted RoomTrip list, so an empty list emits 0.
 */
package com.quanoria.android.apps.roomtrip

import app.data.room.RoomTrip
import kotlinx.coroutines.flow.FlowCollector

internal class TripsCountCollector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<List<RoomTrip>> {

    override suspend fun emit(value: List<RoomTrip>) {
        downstream.emit(value.size)
    }
}
