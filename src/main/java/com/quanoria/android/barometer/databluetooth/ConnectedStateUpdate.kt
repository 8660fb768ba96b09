/*
 * Marks the device in the current connection state as CONNECTED by emitting a copy with only the
 * state replaced; when no connection is stored, nothing is emitted.
 */
package com.quanoria.android.barometer.databluetooth

import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState

internal class ConnectedStateUpdate(private val repository: BLERepository) {
    suspend fun run() {
        val connection = repository.connectionState.value
        if (connection != null) {
            repository.connectionState.emit(
                connection.copy(
                    second = BLEDeviceState.CONNECTED,
                ),
            )
        }
    }
}
