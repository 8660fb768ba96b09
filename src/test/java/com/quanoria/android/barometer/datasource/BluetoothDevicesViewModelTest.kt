/*
 * Checks the Bluetooth device list view model against the real repository under Robolectric by
 * sending the system broadcasts the repository handles. The devices flow is collected on the main
 * dispatcher. The main looper is idled after each step, so collection starts and every broadcast
 * is delivered before the checks. The scope is cancelled at the end to stop collection.
 */
package com.quanoria.android.barometer.datasource

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import com.quanoria.android.barometer.databluetooth.BluetoothRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class BluetoothDevicesViewModelTest {
    @Test
    fun aFoundDeviceIsListedOnceAndItsMacAddressIsKept() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(BluetoothManager::class.java)
        val viewModel = BluetoothDevicesViewModel(BluetoothRepositoryImpl(context, manager))
        val scope = CoroutineScope(Dispatchers.Main)
        // The empty collector keeps devices collected for the whole test.
        scope.launch { viewModel.devices.collect {} }
        shadowOf(Looper.getMainLooper()).idle()

        val device = manager.adapter.getRemoteDevice("00:11:22:33:44:55")
        // The same device is found twice, and the list must still hold a single entry for its
        // address.
        repeat(2) {
            context.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
            shadowOf(Looper.getMainLooper()).idle()
        }

        val listed = viewModel.devices.value
        assertEquals(listOf("00:11:22:33:44:55"), listed.map { it.deviceMacAddress })
        assertEquals(device, listed.single().androidDevice)
        scope.cancel()
    }

    @Test
    fun discoveryStartsWhenTheAdapterIsTurnedOnAfterCollectionStarts() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(BluetoothManager::class.java)
        // The adapter is off when collection starts, so discovery has to begin from the state
        // change broadcast.
        shadowOf(manager.adapter).setEnabled(false)
        val viewModel = BluetoothDevicesViewModel(BluetoothRepositoryImpl(context, manager))
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.devices.collect {} }
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(manager.adapter).setEnabled(true)
        // The broadcast carries STATE_ON in EXTRA_STATE after the shadow adapter has been enabled,
        // so the adapter reports enabled when the broadcast is handled.
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(manager.adapter.isDiscovering)
        scope.cancel()
    }
}
