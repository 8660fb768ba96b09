/*
 * Handles the result of the BLUETOOTH_SCAN permission request and picks what to show next. The
 * choice is the disconnect dialog when device.value is set and the device list when it is null.
 */
package com.quanoria.android.barometer.datasource

import android.content.Context
import android.os.Build
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.y2_2
import app.ble.sensor.BluetoothLocalDevice2
import androidx.core.content.ContextCompat

internal class BluetoothSourceDialogScanLauncher(
    private val context: Context,
    private val device: y2_2<BluetoothLocalDevice2?>,
    private val displayBluetoothDisconnectDialog: i1_2<Boolean>,
    private val bluetoothDevicesVisible: i1_2<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(bluetoothScanPermissionProvided: Boolean) {
        if (bluetoothScanPermissionProvided) {
            // Below API 31 a grant goes straight to that choice; from 31 on it also needs
            // BLUETOOTH_CONNECT granted, and when that check fails nothing is shown.
            if (Build.VERSION.SDK_INT < 31) {
                if (device.value != null) {
                    displayBluetoothDisconnectDialog.value = true
                } else {
                    println("======== bluetooth dialog wtf 2")
                    bluetoothDevicesVisible.value = true
                }
            } else if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT")
                == 0) {
                if (device.value != null) {
                    displayBluetoothDisconnectDialog.value = true
                } else {
                    println("======== bluetooth dialog wtf 1")
                    bluetoothDevicesVisible.value = true
                }
            }
        } else if (device.value != null) {
            // A denied scan request still leads to the same choice, so the dialog or the list
            // opens without scan permission.
            displayBluetoothDisconnectDialog.value = true
        } else {
            println("======== bluetooth dialog wtf 3")
            bluetoothDevicesVisible.value = true
        }
    }
}
