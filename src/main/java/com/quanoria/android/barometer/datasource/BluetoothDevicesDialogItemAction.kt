package com.quanoria.android.barometer.datasource

import bluetooth.BluetoothDeviceItem

internal class BluetoothDevicesDialogItemAction(
    private val onDismiss: () -> Unit,
    private val onTap: (BluetoothDeviceItem) -> Unit,
    private val item: BluetoothDeviceItem,
) : () -> Unit {
    /**
     * onDismiss always runs before onTap receives the chosen item.
     */
    override fun invoke() {
        onDismiss.invoke()
        onTap.invoke(item)
    }
}
