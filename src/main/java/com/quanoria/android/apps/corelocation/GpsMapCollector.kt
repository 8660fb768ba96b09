package com.quanoria.android.apps.corelocation

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

/** Passes each platform fix on as the app's location. */
class GpsMapCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Location).toLabLocation())
    }
}
