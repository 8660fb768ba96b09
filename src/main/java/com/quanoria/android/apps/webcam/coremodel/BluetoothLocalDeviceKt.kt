/*
 * Converts a BluetoothDevice into BluetoothLocalDevice and maps a null name to empty. Callers must
 * already hold Bluetooth permission.
 */
@file:JvmName("BluetoothLocalDeviceKt")

package com.quanoria.android.apps.webcam.coremodel

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

@SuppressLint("MissingPermission")
fun BluetoothDevice.toLocal(): BluetoothLocalDevice = BluetoothLocalDevice(
    name = this.name ?: "",
    macAddress = this.address,
    androidDevice = this,
)
