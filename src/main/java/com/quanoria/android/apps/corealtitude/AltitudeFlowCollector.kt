package com.quanoria.android.apps.corealtitude

import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Of the merged GPS, network, barometer and average altitudes, passes on only the average. The
 * others are collected so that their sources keep running and feed the average.
 */
class AltitudeFlowCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as? Altitude)?.type == AltitudeType.AVERAGE) {
            downstream.emit(value)
        }
    }
}
