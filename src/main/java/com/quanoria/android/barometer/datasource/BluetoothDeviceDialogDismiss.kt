/*
 * Click handler that forwards to onDismiss, with nothing else done.
 */
package com.quanoria.android.barometer.datasource

internal class BluetoothDeviceDialogDismiss(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
