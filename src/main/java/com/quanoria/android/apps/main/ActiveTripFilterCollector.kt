/*
 * Turns each trip emission into a flag, true only for a non-null trip whose state is not HISTORY,
 * and forwards it downstream.
 */
package com.quanoria.android.apps.main

import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import kotlinx.coroutines.flow.FlowCollector
import trip.TripWithData

internal class ActiveTripFilterCollector(
    private val downStream: FlowCollector<Boolean>
) : FlowCollector<TripWithData?> {
    override suspend fun emit(value: TripWithData?) {
        downStream.emit(value != null && value.trip.state != TripState.HISTORY)
    }
}
