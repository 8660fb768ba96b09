/*
 * Folds one BLE sensor reading into the repository's device list and restarts the stale-data
 * timer. A CyclingSpeedAndCadence reading is mapped per device, replaces any entry with the same
 * address, is blanked if runResetJob raised resetPending, has negatives clamped to zero, and then
 * resetJob is relaunched in scope.
 */
package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothGatt

import kotlinx.coroutines.launch

import app.ble.sensor.CadenceAndSpeedBleDevice
import app.ble.sensor.CyclingSpeedAndCadence
import app.ble.sensor.BleDevice
import app.ble.sensor.SensorData

suspend fun BLEServicesRepository.handleReadFlow(
    pair: Pair<SensorData, BluetoothGatt>?,
    attempt: Int
): List<BleDevice> {
    println("=========== bluetoot read flow $pair")
    pair?.let { sensorData ->
        val deviceList = devices
        (sensorData.first as? CyclingSpeedAndCadence)?.let { data ->
            System.currentTimeMillis()
            val gatt = pair.second
            val device = gatt.device
            val newDevice = mapper.calculate(device, data)

            // Casts every entry to CadenceAndSpeedBleDevice, so any other BleDevice type in the
            // list throws.
            val index = deviceList.indexOfFirst {
                (it as CadenceAndSpeedBleDevice).deviceAddress == newDevice.deviceAddress
            }
            if (index >= 0) {
                deviceList.removeAt(index)
            }

            // After a reset the previous readings are stale
            if (resetPending) {
                newDevice.speedInMs = null
                newDevice.cadenceRpm = null
                resetPending = false
            }

            // The elvis only feeds the test: -2.5f becomes 0f, while null stays null.
            if ((newDevice.speedInMs ?: 0f) < 0f) {
                newDevice.speedInMs = 0f
            }
            if ((newDevice.cadenceRpm ?: 0) < 0) {
                newDevice.cadenceRpm = 0
            }
            deviceList.add(newDevice)

            resetPending = false
            resetJob?.cancel()
            resetJob = null

            // Cancelling first means only the newest timer runs, so readings blank after 4 s of
            // silence.
            resetJob = scope.launch {
                runResetJob()
            }
            println("============= bluetooth read flow hehe has $newDevice")
        }
        devices = deviceList
    }
    return devices
}
