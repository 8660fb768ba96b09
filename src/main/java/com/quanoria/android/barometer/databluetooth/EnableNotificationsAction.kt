package com.quanoria.android.barometer.databluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

internal class EnableNotificationsAction(
    private val repository: BLERepository,
    private val characteristic: BluetoothGattCharacteristic
) {
    @SuppressLint("MissingPermission")
    suspend fun run() {
        println("======= bluetooth scan result SEVICE DISC SCS ======= READ GATT")

        // Enables local notification delivery; the peripheral also needs the descriptor write
        // below.
        repository.bluetoothGatt?.setCharacteristicNotification(characteristic, true)
        // Uses the client characteristic configuration descriptor; when it is absent,
        // getDescriptor returns null.
        val uuid =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val descriptor =
            characteristic.getDescriptor(uuid)

        // The GATT rejects a request while another is pending, so the read follows the write's
        // result (onDescriptorWrite). A missing descriptor makes these calls fail; the read then
        // runs at once.
        try {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            repository.bluetoothGatt?.writeDescriptor(descriptor)
        } catch (ex: Exception) {
            repository.bluetoothGatt?.readCharacteristic(characteristic)
        }
    }
}
