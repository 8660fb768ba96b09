/*
 * Redraws the connected-device dialog, like BluetoothDeviceDialogContent: invoke ignores i and
 * passes the captured arguments to BluetoothDeviceDialog. It sets bit 0 of changed before x_2.x,
 * so a captured 4 becomes 5 while defaultValue passes through unchanged.
 */
package com.quanoria.android.barometer.datasource

import com.quanoria.android.barometer.datasource.BluetoothSourceDialogKt.BluetoothDeviceDialog
import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.o_2
import app.ble.sensor.BluetoothLocalDevice2

internal class BluetoothDeviceDialogRetry(
    private val isVisible: Boolean,
    private val connectedBluetoothDevice: BluetoothLocalDevice2,
    private val onDismiss: () -> Unit,
    private val onDisconnect: () -> Unit,
    private val modifier: o_2,
    private val changed: Int,
    private val defaultValue: Int,
) : (k_2, Int) -> Unit {
    override fun invoke(
        composer: k_2,
        i: Int,
    ) {
        BluetoothDeviceDialog(
            isVisible, connectedBluetoothDevice, onDismiss, onDisconnect, modifier, composer,
            x_2.x(changed or 0b1),
            defaultValue,
        )
    }
}
