/*
 * Passes each emitted RoomTrip list through t_2.B and forwards the result downstream, with the
 * same body as TripsCopyCollector.
 */
package com.quanoria.android.apps.roomtrip

import androidx.navigation.t_2
import app.data.room.RoomTrip
import kotlinx.coroutines.flow.FlowCollector
import trip.Trip

internal class TripsListCollector(private val downstream: FlowCollector<List<Trip>>) :
    FlowCollector<List<RoomTrip>> {

    override suspend fun emit(value: List<RoomTrip>) {
        downstream.emit(t_2.B(value))
    }
}
