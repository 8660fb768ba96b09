/*
 * Clears the scanning flag but keeps the found devices. Does nothing when no devices state exists.
 */
package com.quanoria.android.barometer.databluetooth

internal class StopScanAction(private val repository: BLERepository) {
    suspend fun run() {
        val bleDevicesState = repository.devicesFlow.value ?: return
        repository.devicesFlow.emit(BleDevicesState(false, bleDevicesState.devices))
    }
}
