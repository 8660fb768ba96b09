/*
 * Click handler for the list dialog's close button that only forwards to onDismiss.
 */
package com.quanoria.android.barometer.datasource

internal class BluetoothDevicesDialogCloseAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
