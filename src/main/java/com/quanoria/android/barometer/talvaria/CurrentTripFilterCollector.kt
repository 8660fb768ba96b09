package com.quanoria.android.barometer.talvaria

import app.talvaria.TalvaRia
import kotlinx.coroutines.flow.FlowCollector
import trip.TripWithData

internal class CurrentTripFilterCollector(
    val downstream: FlowCollector<List<TalvaRia>>,
) : FlowCollector<TripWithData?> {
    override suspend fun emit(value: TripWithData?) {
        println("====== boat log heh ${value?.boatLogs?.size}")
        // A null trip or null log list emits nothing, so downstream keeps its last list.
        value?.boatLogs?.let { downstream.emit(it) }
    }
}
