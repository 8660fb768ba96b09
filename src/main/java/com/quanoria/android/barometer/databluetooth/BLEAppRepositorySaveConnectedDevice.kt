/*
 * Stores the connected device's name under the bike speed and cadence preference, casting
 * preferencesStore to TrackerPreferencesDataSource.
 */
package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothDevice

import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource

suspend fun BLEAppRepository.saveConnectedDevice(device: BluetoothDevice) {
    (preferencesStore as TrackerPreferencesDataSource).setBikeSpeedAndCadenceBLEDeviceName(device.name)
}
