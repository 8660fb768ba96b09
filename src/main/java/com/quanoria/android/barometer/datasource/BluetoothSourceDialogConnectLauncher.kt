package com.quanoria.android.barometer.datasource

import android.content.Context
import android.os.Build
import androidx.activity.compose.i_2
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.y2_2
import app.ble.sensor.BluetoothLocalDevice2
import androidx.core.content.ContextCompat

internal class BluetoothSourceDialogConnectLauncher(
    private val context: Context,
    private val bluetoothScanRequestPermissionLauncher: i_2<String, Boolean>,
    private val device: y2_2<BluetoothLocalDevice2?>,
    private val displayBluetoothDisconnectDialog: i1_2<Boolean>,
    private val bluetoothDevicesVisible: i1_2<Boolean>,
) : (Boolean) -> Unit {
    /**
     * A denied result does nothing. On API 31 and up, a grant requests BLUETOOTH_SCAN when it
     * is missing. Otherwise, a grant opens the disconnect dialog for a known device or the device
     * list otherwise.
     */
    override fun invoke(bluetoothConnectPermissionProvided: Boolean) {
        if (bluetoothConnectPermissionProvided) {
            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != 0) {
                bluetoothScanRequestPermissionLauncher.launch("android.permission.BLUETOOTH_SCAN")
            } else if (device.value != null) {
                displayBluetoothDisconnectDialog.value = true
            } else {
                println("======== bluetooth dialog wtf 4")
                bluetoothDevicesVisible.value = true
            }
        }
    }
}
