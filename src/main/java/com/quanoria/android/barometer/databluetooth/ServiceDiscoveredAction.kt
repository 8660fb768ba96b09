/*
 * Enables notifications for the discovered characteristic by running EnableNotificationsAction on
 * the main dispatcher. The caller suspends until that action returns.
 */
package com.quanoria.android.barometer.databluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("MissingPermission")
internal class ServiceDiscoveredAction(
    private val repository: BLERepository,
    private val characteristic: BluetoothGattCharacteristic,
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
          EnableNotificationsAction(repository, characteristic).run()
        }
    }
}
