package com.quanoria.android.barometer.datasource

import bluetooth.BluetoothDeviceItem

/**
 * Returns null for every item, so all rows share one content type.
 */
internal object BluetoothDevicesDialogItemType : (BluetoothDeviceItem?) -> Nothing? {

    override fun invoke(item: BluetoothDeviceItem?): Nothing? {
        return null
    }
}
