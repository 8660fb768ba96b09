/*
 * Draws one entry of the device list. From the item scope and index it looks up items[index] and
 * emits a button whose handler is a BluetoothDevicesDialogItemAction and whose content is a
 * BluetoothDevicesDialogItemRow for that device.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.l_2
import app.ble.sensor.BluetoothLocalDevice2
import com.google.android.gms.internal.wearable.v0_2

internal class BluetoothDevicesDialogItemContent(
    private val items: List<BluetoothLocalDevice2>,
    private val onDismiss: () -> Unit,
    private val onTap: (BluetoothLocalDevice2) -> Unit,
) : (c_2, Int, k_2, Int) -> Unit {
    override fun invoke(
        itemScope: c_2,
        index: Int,
        composer: k_2,
        changed: Int,
    ) {
        // dirty starts from the caller's mask, and the two ifs fill in bits the caller left at
        // zero by asking the composer about itemScope and index. Example: changed 0, g true and e
        // false give 4, then 4 or 16 = 20.
        var dirty = changed
        if ((changed and 0b110) == 0) {
            dirty = changed or (if ((composer as o_2).g(itemScope)) 0b100 else 0b10)
        }
        if ((changed and 0b110000) == 0) {
            dirty = dirty or (if ((composer as o_2).e(index)) 32 else 16)
        }
        // The skip needs bit 128 from the caller, since the ifs add only bits 2, 4, 16 or 32. With
        // changed 0 the value can reach 2 or 16 = 18, and 18 and 147 is 18, not 146.
        if ((dirty and 0b10010011) == 0b10010010) {
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        // index refers to the list captured when the list content ran, not to a newer value of
        // devices.
        val item = items[index]
        val composerImpl = composer as o_2
        composerImpl.V(-473763519)
        androidx.compose.material3.d_2.g(
            BluetoothDevicesDialogItemAction(onDismiss, onTap, item),
            j_2.q(x0_2.g(l_2.c), 0f, 4f, 1),
            false, null, null, null, null, null, null,
            v0_2.X(-1419816487, BluetoothDevicesDialogItemRow(item), composerImpl),
            composerImpl, 805306416,
            508,
        )
        composerImpl.r(false)
    }
}
