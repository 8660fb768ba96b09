/*
 * Tears down a GATT connection: clears the stored connection state and connecting flag, closes the
 * handle, then drops the repository's reference to it.
 */
package com.quanoria.android.barometer.databluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt

@SuppressLint("MissingPermission")
internal class CloseGattAction(
    private val repository: BLERepository,
    private val gatt: BluetoothGatt,
) {
    suspend fun run() {
        // A null state also makes ReconnectLoop skip its reconnect rounds.
        repository.connectionState.value = null
        repository.isConnecting = false
        gatt.close()
        repository.bluetoothGatt = null
    }
}
