/*
 * Forwards each device reported by a classic Bluetooth discovery broadcast into a producer scope,
 * from which a flow of found devices is built.
 */
package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each device that classic discovery finds into the devices flow of the repository.
 */
internal class DeviceFoundReceiver(
    private val bluetoothRepository: BluetoothRepositoryImpl,
    private val scope: ProducerScope<BluetoothDevice>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothDevice.ACTION_FOUND) return
        @Suppress("DEPRECATION")
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
        // trySend does not suspend, which onReceive cannot do; if the channel is closed or full,
        // the device is dropped.
        scope.trySend(device)
    }
}
