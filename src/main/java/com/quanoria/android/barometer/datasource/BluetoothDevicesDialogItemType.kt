/*
 * Content type provider for device rows that ignores its argument and returns null for every item,
 * a null item included.
 */
package com.quanoria.android.barometer.datasource

import app.ble.sensor.BluetoothLocalDevice2

internal object BluetoothDevicesDialogItemType : (BluetoothLocalDevice2?) -> Nothing? {

    override fun invoke(item: BluetoothLocalDevice2?): Nothing? {
        return null
    }
}
