package app.ble.sensor

import android.bluetooth.BluetoothDevice

/** The Bluetooth device that a location source uses, as the data-source screens show it. */
data class BluetoothLocalDevice2(
    val deviceName: String,
    val deviceMacAddress: String,
    val androidDevice: BluetoothDevice,
)
