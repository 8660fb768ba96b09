/*
 * Decides what happens when the Bluetooth source dialog opens, based on the two Bluetooth
 * permissions. When both are held, it opens the disconnect dialog if device.value is set and the
 * device list if it is null. When either permission is missing, it sends one permission request
 * through the matching launcher instead of showing anything.
 */
package com.quanoria.android.barometer.datasource

import android.content.Context
import android.os.Build
import androidx.activity.compose.i_2
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.y2_2
import app.ble.sensor.BluetoothLocalDevice2
import kotlinx.coroutines.CoroutineScope
import androidx.core.content.ContextCompat

internal class BluetoothSourceDialogPermissionCheck(
    private val context: Context,
    private val device: y2_2<BluetoothLocalDevice2?>,
    private val bluetoothScanRequestPermissionLauncher: i_2<String, Boolean>,
    private val bluetoothConnectRequestPermissionLauncher: i_2<String, Boolean>,
    private val bluetoothDevicesVisible: i1_2<Boolean>,
    private val displayBluetoothDisconnectDialog: i1_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Below API 31 both permissions count as held; from 31 on, each needs checkSelfPermission
        // to return 0, the granted value.
        val hasBluetoothConnectPermission =
            !(Build.VERSION.SDK_INT >= 31
                && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0)
        val hasBluetoothScanPermission = (Build.VERSION.SDK_INT < 31
            || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0)
        // Writes both permission results, both flags and the current device to standard output
        // before any branch runs.
        println("======== bluetooth dialog ${hasBluetoothConnectPermission} ${hasBluetoothScanPermission} ${bluetoothDevicesVisible.value} ${displayBluetoothDisconnectDialog.value} ${device.value}")
        if (hasBluetoothConnectPermission && hasBluetoothScanPermission) {
            if (device.value != null) {
                displayBluetoothDisconnectDialog.value = true
            } else {
                println("======== bluetooth dialog wtf 6")
                bluetoothDevicesVisible.value = true
            }
        } else if (hasBluetoothConnectPermission) {
            // Connect held but scan missing, for example API 33 with only BLUETOOTH_CONNECT
            // granted, leads to a scan request.
            bluetoothScanRequestPermissionLauncher.launch("android.permission.BLUETOOTH_SCAN")
        } else if (hasBluetoothScanPermission) {
            // Both remaining branches request BLUETOOTH_CONNECT, so when neither permission is
            // held the connect request comes first.
            bluetoothConnectRequestPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT")
        } else {
            bluetoothConnectRequestPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT")
        }
    }
}
