/*
 * Redraws the Bluetooth source dialog: invoke ignores i and calls BluetoothSourceDialog with the
 * captured values. changed has bit 0 set before x_2.x, so 0 becomes 1.
 */
package com.quanoria.android.barometer.datasource

import com.quanoria.android.barometer.datasource.BluetoothSourceDialogKt.BluetoothSourceDialog
import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.o_2

internal class BluetoothSourceDialogContent(
    private val visible: Boolean,
    private val onDismiss: () -> Unit,
    private val modifier: o_2,
    private val viewModel: DataSourceViewModel,
    private val changed: Int,
    private val defaultValue: Int,
) : (k_2, Int) -> Unit {
    override fun invoke(
        composer: k_2,
        i: Int,
    ) {
        BluetoothSourceDialog(
            visible, onDismiss, modifier, viewModel, composer,
            x_2.x(changed or 0b1),
            defaultValue,
        )
    }
}
