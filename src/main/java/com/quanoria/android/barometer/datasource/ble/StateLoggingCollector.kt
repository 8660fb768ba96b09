/*
 * Wraps a downstream collector: it prints every incoming state, null included, and forwards only
 * the non-null ones.
 */
package com.quanoria.android.barometer.datasource.ble

import com.quanoria.android.barometer.databluetooth.BleDevicesState
import kotlinx.coroutines.flow.FlowCollector

class StateLoggingCollector(
    val downstream: FlowCollector<BleDevicesState>
) : FlowCollector<BleDevicesState?> {
    override suspend fun emit(value: BleDevicesState?) {
        println("======== bluetooth repo state $value")


        if (value != null) {
            downstream.emit(value)
        }
    }
}
