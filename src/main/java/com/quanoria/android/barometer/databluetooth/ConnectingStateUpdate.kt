/*
 * Records that a connection attempt to the given device has begun: emits the device with
 * CONNECTING, then sets the repository's connecting flag.
 */
package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothDevice
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState

internal class ConnectingStateUpdate(
    private val repository: BLERepository,
    private val bluetoothDevice: BluetoothDevice
) {
    suspend fun run() {
        repository.connectionState.emit(Pair(bluetoothDevice, BLEDeviceState.CONNECTING))
        repository.isConnecting = true
    }
}
