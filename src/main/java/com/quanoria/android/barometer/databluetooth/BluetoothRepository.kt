package com.quanoria.android.barometer.databluetooth

import app.ble.sensor.BluetoothLocalDevice2
import kotlinx.coroutines.flow.Flow

/** Classic Bluetooth discovery: collecting [devices] scans, and the scan stops when collection ends. */
interface BluetoothRepository {
    /** The devices found so far in this scan, each once, in the order found. */
    val devices: Flow<List<BluetoothLocalDevice2>>
}
