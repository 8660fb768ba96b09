/*
 * Wraps a Bluetooth device with its name and address. Equality and hashing use only the MAC
 * address, so differing names still match.
 */
package com.quanoria.android.apps.webcam.coremodel

import android.bluetooth.BluetoothDevice

data class BluetoothLocalDevice(
    val name: String,
    val macAddress: String,
    val androidDevice: BluetoothDevice,
) {
    override fun equals(other: Any?): Boolean {
        return macAddress == (other as? BluetoothLocalDevice)?.macAddress
    }

    override fun hashCode(): Int {
        return macAddress.hashCode()
    }
}
