package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import androidx.datastore.core.DataStore
import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coredatastore.di.DataStoreUserPreferencesModule
import com.quanoria.android.apps.tracker.coredatastore.updateWasFirstTimeSetting
import com.quanoria.android.barometer.databluetooth.services.BikeSpeedAndCadenceDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import legacypreferences.LegacyPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trackersettingsimpl.DefaultTrackerSettingsStore

@RunWith(RobolectricTestRunner::class)
class SavedSensorReconnectTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun savedBikeSensorIsReconnectedAndANewlyConnectedOneIsSaved() = runBlocking {
        val store = DataStoreUserPreferencesModule.providesUserPreferencesDataStore(
            context, Dispatchers.IO, ProtoSerializer(0),
        ) as DataStore<UserPreferences>
        store.updateData { updateWasFirstTimeSetting(it) }
        val preferences = TrackerPreferencesDataSource(
            store,
            LegacyPreferences(context.getSharedPreferences("legacy_ble_test", Context.MODE_PRIVATE)),
            DefaultTrackerSettingsStore(),
        )
        preferences.setBikeSpeedAndCadenceBLEDeviceName("CSC sensor")

        // At app start the repository scans for the saved sensor by its name.
        val ble = BLERepository(context, Dispatchers.Default)
        val services = BLEServicesRepository(ble, BikeSpeedAndCadenceDataSource(Dispatchers.Default), Dispatchers.Default)
        BLEAppRepository(services, preferences, Dispatchers.Default)
        withTimeout(5_000) { while (ble.targetDeviceName == null) delay(10) }
        assertEquals("CSC sensor", ble.targetDeviceName)

        // Another sensor gets connected: its name replaces the saved one.
        val device = context.getSystemService(BluetoothManager::class.java).adapter
            .getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("Wheel 2")
        ble.connect(device)
        withTimeout(5_000) { while (ble.connectionState.value == null) delay(10) }
        val gatt = ble.bluetoothGatt!!
        shadowOf(gatt).gattCallback
            .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        withTimeout(5_000) {
            while (store.data.first().bikeSpeedAndCadenceBLEDeviceName != "Wheel 2") delay(10)
        }
    }
}
