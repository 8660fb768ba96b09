/*
 * Closes the disconnect dialog without disconnecting: it clears the dialog flag, then calls
 * onDismiss.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.i1_2

internal class BluetoothSourceDialogDisconnectDismiss(
    private val onDismiss: () -> Unit,
    private val displayBluetoothDisconnectDialog: i1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        displayBluetoothDisconnectDialog.value = false
        onDismiss.invoke()
    }
}
