package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothDevice

/**
 * The devices found by the current scan, and whether the scan is still running. Scan results
 * update it in place and emit it again.
 */
class BleDevicesState(
    var isScanning: Boolean,
    var devices: List<BluetoothDevice>,
)
