/*
 * Runs disconnect and then dismiss as one action for the error-state dialog.
 */
package com.quanoria.android.barometer.datasource

internal class TcpDialogContentErrorDisconnectDismiss(
    private val onDisconnect: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDisconnect.invoke()
        onDismiss.invoke()
    }
}
