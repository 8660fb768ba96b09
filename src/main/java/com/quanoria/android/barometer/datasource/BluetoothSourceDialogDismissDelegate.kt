/*
 * Closes the device list: it clears the visibility flag first and then calls onDismiss.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.i1_2

internal class BluetoothSourceDialogDismissDelegate(
    private val onDismiss: () -> Unit,
    private val bluetoothDevicesVisible: i1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        bluetoothDevicesVisible.value = false
        onDismiss.invoke()
    }
}
