package com.quanoria.android.barometer.corebluetooth;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface BluetoothConnectionCallback {}
