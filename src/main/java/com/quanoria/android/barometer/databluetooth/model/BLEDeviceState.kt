package com.quanoria.android.barometer.databluetooth.model

/**
 * Enum to represent the connection state of a BluetoothDevice
 */
enum class BLEDeviceState {
    /**
     * The device is connected
     */
    CONNECTED,

    /**
     * The device is trying to connect
     */
    CONNECTING,

    /**
     * The device is disconnected
     */
    DISCONNECTED
}
