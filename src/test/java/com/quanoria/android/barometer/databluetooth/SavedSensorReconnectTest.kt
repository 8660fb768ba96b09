/*
 * Checks that the Bluetooth app repository scans for the sensor name kept in preferences at start,
 * and that it saves the name of a newly connected sensor in its place. The repositories run on
 * Dispatchers.Default, so the test polls each result with delay inside a 5-second withTimeout,
 * which fails the test if the state never arrives.
 */
package com.quanoria.android.barometer.databluetooth

import com.quanoria.android.apps.history.startedPreferences
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SavedSensorReconnectTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun savedBikeSensorIsReconnectedAndANewlyConnectedOneIsSaved() = runBlocking {
        val preferences = startedPreferences(context, "legacy_ble_test")
        preferences.setBikeSpeedAndCadenceBLEDeviceName("CSC sensor")

        // At app start the repository scans for the saved sensor by its name.
        val ble = BLERepository(context, Dispatchers.Default)
        val services = BLEServicesRepository(ble, BikeSpeedAndCadenceDataSource(Dispatchers.Default), Dispatchers.Default)
        // The instance is not kept; constructing it is what starts the scan for the saved name
        // that the next line waits for.
        BLEAppRepository(services, preferences, Dispatchers.Default)
        withTimeout(5_000) { while (ble.targetDeviceName == null) delay(10) }
        assertEquals("CSC sensor", ble.targetDeviceName)

        // Another sensor gets connected: its name replaces the saved one.
        val device = context.getSystemService(BluetoothManager::class.java).adapter
            .getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("Wheel 2")
        ble.connect(device)
        // Waits until connect has published a state before the connected callback is sent.
        withTimeout(5_000) { while (ble.connectionState.value == null) delay(10) }
        val gatt = ble.bluetoothGatt!!
        shadowOf(gatt).gattCallback
            .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        withTimeout(5_000) {
            // Reads the stored preferences again on each pass until the new name has been written.
            while (preferences.dataStore.data.first().bikeSpeedAndCadenceBLEDeviceName != "Wheel 2") delay(10)
        }
    }
}
