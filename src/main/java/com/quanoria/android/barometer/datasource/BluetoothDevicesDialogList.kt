/*
 * Builds the lazy list content. It reads devices.value once, and both the type lookup and the item
 * content capture that same list, so the size, the types and the rows agree even if devices later
 * holds a new list. The item content is wrapped through androidx.compose.runtime.internal.a_2
 * before it reaches the scope.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.foundation.lazy.q_2
import androidx.compose.runtime.y2_2
import app.ble.sensor.BluetoothLocalDevice2

internal class BluetoothDevicesDialogList(
    private val devices: y2_2<List<BluetoothLocalDevice2>>,
    private val onDismiss: () -> Unit,
    private val onTap: (BluetoothLocalDevice2) -> Unit,
) : (q_2) -> Unit {
    override fun invoke(scope: q_2) {
        val items = devices.value
        val contentType = BluetoothDevicesDialogItemType
        val size = items.size
        val itemContentType = BluetoothDevicesDialogItemIndex(contentType, items)
        val itemContent = BluetoothDevicesDialogItemContent(items, onDismiss, onTap)
        val composableItemContent = androidx.compose.runtime.internal.a_2(-632812321, itemContent, true)
        (scope as androidx.compose.foundation.lazy.i_2).s(size, null, itemContentType, composableItemContent)
    }
}
