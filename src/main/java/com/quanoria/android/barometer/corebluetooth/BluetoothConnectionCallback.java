package com.quanoria.android.barometer.corebluetooth;

/**
 * A Bluetooth location source. connectedDeviceFlow tells when its device is connected, and null
 * when it is let go (the trip recorder pauses then).
 */
public interface BluetoothConnectionCallback {
    kotlinx.coroutines.flow.Flow<com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice> getConnectedDeviceFlow();
}
