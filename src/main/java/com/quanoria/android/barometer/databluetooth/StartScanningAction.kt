/*
 * Starts a scan state: clears earlier results and sets scanning to true.
 */
package com.quanoria.android.barometer.databluetooth

internal class StartScanningAction(private val repository: BLERepository) {
    suspend fun run() {
        repository.devicesFlow.emit(BleDevicesState(devices = listOf(), isScanning = true))
    }
}
