/*
 * Redraws the device list dialog: invoke ignores its own i and passes the captured arguments to
 * BluetoothDevicesDialog. It sets bit 0 of changed before x_2.x, so 2 becomes 3 and an odd value
 * is unchanged.
 */
package com.quanoria.android.barometer.datasource

import com.quanoria.android.barometer.datasource.BluetoothSourceDialogKt.BluetoothDevicesDialog
import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.o_2
import app.ble.sensor.BluetoothLocalDevice2

internal class BluetoothDevicesDialogContent(
    private val isVisible: Boolean,
    private val onTap: (BluetoothLocalDevice2) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: o_2,
    private val viewModel: BluetoothDevicesViewModel,
    private val changed: Int,
    private val defaultValue: Int,
) : (k_2, Int) -> Unit {
    override fun invoke(
        composer: k_2,
        i: Int,
    ) {
        BluetoothDevicesDialog(
            isVisible, onTap, onDismiss, modifier, viewModel, composer,
            x_2.x(changed or 0b1),
            defaultValue,
        )
    }
}
