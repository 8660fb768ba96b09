/*
 * Forwards to the dismiss callback for the error-state dialog.
 */
package com.quanoria.android.barometer.datasource

internal class TcpDialogContentErrorDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}
