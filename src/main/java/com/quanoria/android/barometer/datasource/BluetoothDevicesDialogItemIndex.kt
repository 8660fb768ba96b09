package com.quanoria.android.barometer.datasource

import bluetooth.BluetoothDeviceItem

internal class BluetoothDevicesDialogItemIndex(
    private val contentType: (BluetoothDeviceItem) -> Any?,
    private val items: List<BluetoothDeviceItem>,
) : (Int) -> Any? {
    /**
     * index must be within 0 until items.size, or List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
