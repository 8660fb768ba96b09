/*
 * Click handler that forwards to onDisconnect, with no other work or checks.
 */
package com.quanoria.android.barometer.datasource

internal class BluetoothDeviceDialogDisconnect(
    private val onDisconnect: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDisconnect.invoke()
    }
}
