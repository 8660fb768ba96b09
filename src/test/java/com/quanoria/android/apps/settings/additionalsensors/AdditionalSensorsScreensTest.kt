/*
 * Tests the additional devices screen and the cadence and speed screen over real BLE repositories
 * on Dispatchers.Default, in one Robolectric activity per test. Permissions are granted or
 * withheld through the application's shadow. With them, clicking the sensor row calls the
 * navigation callback; without them, a BLUETOOTH_CONNECT request is recorded instead. The last
 * test waits for the screen's scan to register a callback and feeds it one result for a named
 * device. It then clicks that device and expects the connecting text, with the repository's
 * connection state holding the device.
 */
package com.quanoria.android.apps.settings.additionalsensors

import com.quanoria.android.apps.history.trackerPreferences
import com.quanoria.android.apps.history.moduleStore
import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedScreenKt
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel
import com.quanoria.android.barometer.databluetooth.BLEAppRepository
import com.quanoria.android.barometer.databluetooth.BLERepository
import com.quanoria.android.barometer.databluetooth.BLEServicesRepository
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdditionalSensorsScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private val preferences = trackerPreferences(context, moduleStore(context), "additional_sensors_test")
    private val ble = BLERepository(context, Dispatchers.Default)
    private val app = BLEAppRepository(
        BLEServicesRepository(ble, BikeSpeedAndCadenceDataSource(Dispatchers.Default), Dispatchers.Default),
        preferences,
        Dispatchers.Default,
    )
    /**
     * setup() takes the activity through create, start and resume, so the setContent calls below
     * render into a resumed activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun openAdditionalDevices(onCadenceAndSpeed: () -> Unit) {
        // Each call builds a new view model over the shared app repository.
        val viewModel = AdditionalDevicesViewModel(app, context)
        activity.setContent {
            AdditionalDevicesScreenKt.AdditionalDevicesRoute(onCadenceAndSpeed, {}, null, viewModel, currentComposer, 0, 4)
        }
        ComposeHost.settle()
    }

    @Test
    fun theSensorRowOpensTheCadenceAndSpeedScreenWithBluetoothPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        )
        var opened = false
        // Only the callback sets opened, so it records whether the row led to the cadence and
        // speed screen.
        openAdditionalDevices { opened = true }
        ComposeHost.rootOf(activity).findByText("Cadence and speed sensor")!!.click()
        assertTrue(opened)
    }

    @Test
    fun withoutTheConnectPermissionItIsAskedForFirst() {
        var opened = false
        openAdditionalDevices { opened = true }
        ComposeHost.rootOf(activity).findByText("Cadence and speed sensor")!!.click()
        // Settles after the click so the permission request has run before the activity's shadow
        // is read.
        ComposeHost.settle()
        assertFalse(opened)
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        // Only BLUETOOTH_CONNECT is requested, even though BLUETOOTH_SCAN is missing as well.
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), request.requestedPermissions.toList())
    }

    @Test
    fun aFoundSensorIsConnectedFromTheCadenceAndSpeedScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        )
        val viewModel = CadenceAndSpeedViewModel(app, UnitFormatter(context), preferences, context)
        activity.setContent {
            CadenceAndSpeedScreenKt.CadenceAndSpeedRoute({}, null, viewModel, currentComposer, 0, 2)
        }
        ComposeHost.settle()

        // The screen scans while no sensor is connected; the scan finds one.
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("Wheel 2")
        // One 5-second deadline covers all three waits below, so together they take at most that
        // long.
        val deadline = System.currentTimeMillis() + 5_000
        // Waits until the screen's scan has registered a callback with the shadow scanner; first()
        // below throws if none came in time.
        while (shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isEmpty() && System.currentTimeMillis() < deadline) {
            ComposeHost.settle(); Thread.sleep(10)
        }
        // Delivers one result: callback type 1 (all matches), no scan record, RSSI -50 and
        // timestamp 0.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.first().onScanResult(1, ScanResult(device, null, -50, 0))
        while (ComposeHost.rootOf(activity).findByText("Wheel 2") == null && System.currentTimeMillis() < deadline) {
            ComposeHost.settle(); Thread.sleep(10)
        }

        // Clicking the listed device starts the connection to it.
        ComposeHost.rootOf(activity).findByText("Wheel 2")!!.click()
        while (ComposeHost.rootOf(activity).findByText("Connecting with") == null && System.currentTimeMillis() < deadline) {
            ComposeHost.settle(); Thread.sleep(10)
        }
        assertNotNull(ComposeHost.rootOf(activity).findByText("Connecting with"))
        // connectionState holds a pair whose first element must be the device being connected.
        assertEquals(device, ble.connectionState.value?.first)
    }
}
