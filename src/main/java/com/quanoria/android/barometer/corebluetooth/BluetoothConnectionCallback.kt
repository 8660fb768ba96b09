package com.quanoria.android.barometer.corebluetooth

import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import kotlinx.coroutines.flow.Flow

/**
 * A Bluetooth location source. connectedDeviceFlow tells when its device is connected, and null
 * when it is let go (the trip recorder pauses then).
 */
interface BluetoothConnectionCallback {
    val connectedDeviceFlow: Flow<BluetoothLocalDevice?>

    /** The device's NMEA lines, read while collected (after [connect]). */
    val dataFlow: Flow<String>

    fun connect(device: BluetoothLocalDevice)
}
