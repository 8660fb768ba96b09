/*
 * Emits the given device pair with its state set to DISCONNECTED. The state stays non-null, so
 * ReconnectLoop keeps trying that device.
 */
package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothDevice
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState

internal class DisconnectedStateUpdate(
    private val repository: BLERepository,
    private val pair: Pair<BluetoothDevice, BLEDeviceState>,
) {
    suspend fun run() {
        repository.connectionState.emit(
            pair.copy(
                second = BLEDeviceState.DISCONNECTED,
            ),
        )
    }
}
