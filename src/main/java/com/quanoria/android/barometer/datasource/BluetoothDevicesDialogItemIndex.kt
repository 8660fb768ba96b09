/*
 * Gives the content type for a list position by looking up items[index] and passing that device to
 * contentType.
 */
package com.quanoria.android.barometer.datasource

import app.ble.sensor.BluetoothLocalDevice2

internal class BluetoothDevicesDialogItemIndex(
    private val contentType: (BluetoothLocalDevice2) -> Any?,
    private val items: List<BluetoothLocalDevice2>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
