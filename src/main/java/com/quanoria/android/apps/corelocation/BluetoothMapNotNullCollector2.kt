package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.NmeaData
import kotlinx.coroutines.flow.FlowCollector

/** Second Bluetooth stage: the location of each parsed frame that carries one. */
class BluetoothMapNotNullCollector2(
    private val downstream: FlowCollector<LabLocation>,
    private val repository: LocationRepositoryImpl
) : FlowCollector<NmeaData> {
    override suspend fun emit(value: NmeaData) {
        value.location?.let { downstream.emit(it) }
    }
}
