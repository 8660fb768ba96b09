/*
 * Click handler for one device row. It calls onDismiss first and then passes its item to onTap, so
 * dismissal runs before the selection is handled.
 */
package com.quanoria.android.barometer.datasource

import app.ble.sensor.BluetoothLocalDevice2

internal class BluetoothDevicesDialogItemAction(
    private val onDismiss: () -> Unit,
    private val onTap: (BluetoothLocalDevice2) -> Unit,
    private val item: BluetoothLocalDevice2,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        onTap.invoke(item)
    }
}
