/*
 * Handles one scan result. A named device whose name matches the target stops the scan and is
 * connected to at once. Otherwise a new device that has a name and an address is added to the
 * discovered list.
 */
package com.quanoria.android.barometer.databluetooth

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult

internal class ScanResultAction(
    private val repository: BLERepository,
    private val result: ScanResult,
) {
    @SuppressLint("MissingPermission")
    suspend fun run() {
        val targetDeviceName = repository.targetDeviceName

        targetDeviceName?.let {
            if (result.device.name != null && result.device.address != null && result.device.name == targetDeviceName) {
                repository.stopScan()
                repository.connect(result.device)
                // Returning here leaves the discovered list untouched.
                return
            }
        }

        // When there is no devices state (null), the result is dropped.
        val bleDevicesState = repository.devicesFlow.value ?: return
        val devices = bleDevicesState.devices.toMutableList()
        val containsDevice = devices.any { result.device == it }
        if (containsDevice.not() && result.device.name != null && result.device.address != null) {
            println("========== bluetooth discovery ${result.device.name} ${result.scanRecord?.deviceName}")
            devices.add(result.device)
        }
        // A new state object, so the state flow passes it on (the same object would be dropped).
        repository.devicesFlow.emit(BleDevicesState(bleDevicesState.isScanning, devices))
    }
}
