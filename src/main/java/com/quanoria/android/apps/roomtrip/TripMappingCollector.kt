/*
 * Passes each RoomTrip through t_2.A to the downstream collector; null is forwarded as null
 * without calling t_2.A.
 */
package com.quanoria.android.apps.roomtrip

import androidx.navigation.t_2
import app.data.room.RoomTrip
import kotlinx.coroutines.flow.FlowCollector
import trip.Trip

internal class TripMappingCollector(private val downstream: FlowCollector<Trip?>) : FlowCollector<RoomTrip?> {
    override suspend fun emit(value: RoomTrip?) {
        downstream.emit(value?.let { t_2.A(it) })
    }
}
