/*
 * Turns classic Bluetooth discovery into a flow of nearby devices, accumulated into a list without
 * repeated addresses. When collection begins, onStart either asks the user to enable an adapter
 * that is off or starts discovery on one that is on. The callbackFlow then registers a receiver
 * for found devices, which is given this flow's producer scope, plus a receiver for adapter state
 * changes. Both stay registered until the collector cancels, when awaitClose removes them and
 * stops discovery.
 */
package com.quanoria.android.barometer.databluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import c3.registerReceiverCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import app.ble.sensor.BluetoothLocalDevice2
import androidx.core.content.ContextCompat

class BluetoothRepositoryImpl(
    private val context: Context,
    private val bluetoothManager: BluetoothManager,
) : BluetoothRepository {
    /**
     * callbackFlow is cold, so each new collector of devices registers its own receivers and
     * restarts discovery.
     */
    private val _devicesFlow = callbackFlow<BluetoothDevice> {
        println("======== got bluetooth callback start")

        val intentFilter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        val receiver = DeviceFoundReceiver(
            bluetoothRepository = this@BluetoothRepositoryImpl,
            scope = this
        )
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            println("======== got bluetooth callback start 2")
            context.registerReceiverCompat(receiver, intentFilter)
        } else {
            context.registerReceiver(receiver, intentFilter)
        }
        // An adapter that was off when collection started is scanned once the user turns it on.
        val stateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The ERROR default means an intent without a state extra never starts discovery.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                    bluetoothManager.adapter?.startDiscovery()
                }
            }
        }
        context.registerReceiverCompat(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        // Runs when the collector cancels. Unregistering the receivers and stopping the scan
        // keeps neither alive after collection ends.
        awaitClose {
            println("======== got bluetooth callback end")
            context.unregisterReceiver(receiver)
            context.unregisterReceiver(stateReceiver)
            bluetoothManager.adapter?.cancelDiscovery()
        }
    }.onStart {
        println("======== got bluetooth device start")
        // With no adapter, nothing is requested or started, and devices stays at its empty first
        // list.
        bluetoothManager.adapter?.let {
            if (!it.isEnabled) {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                val permissionStatus = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                // BLUETOOTH_CONNECT is only checked from API S onward. Below S the enable request
                // is always sent; on S and above it is skipped without the grant.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S ||
                    permissionStatus == PackageManager.PERMISSION_GRANTED
                ) {
                    // The context may not be an Activity, and starting an activity from such a
                    // context needs this flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } else {
                // An adapter already enabled is scanned at once; one turned on later is
                // scanned by the state receiver.
                it.startDiscovery()

                // The bonded device names are only logged and are not emitted.
                val result = it.bondedDevices.map {
                    it.name
                }
                println("======== got bluetooth initialize end $result")
            }
        }


    }.onEach {
        println("======== got bluetooth device flow $it")
    }

    /**
     * The empty list is emitted first, then one list per found device, and a repeated address
     * re-emits the unchanged list. For example, finding A, A, B gives [], [A], [A], [A, B]. A null
     * name is shown as the address.
     */
    override val devices = _devicesFlow.runningFold(emptyList<BluetoothLocalDevice2>()) { found, device ->
        if (found.any { it.deviceMacAddress == device.address }) found
        else found + BluetoothLocalDevice2(device.name ?: device.address, device.address, device)
    }
}
