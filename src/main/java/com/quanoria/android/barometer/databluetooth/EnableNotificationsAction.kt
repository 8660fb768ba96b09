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
        repository.bluetoothGatt?.readCharacteristic(characteristic)

        // Enables local notification delivery; the peripheral also needs the descriptor write
        // below.
        repository.bluetoothGatt?.setCharacteristicNotification(characteristic, true)
        // Uses the client characteristic configuration descriptor; when it is absent,
        // getDescriptor returns null.
        val uuid =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val descriptor =
            characteristic.getDescriptor(uuid)

        // A missing descriptor makes these calls fail; that failure is ignored.
        try {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            repository.bluetoothGatt?.writeDescriptor(descriptor)
        } catch (ex: Exception) {
        }
    }
}
