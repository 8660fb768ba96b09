/*
 * Forwards to the dismiss callback for the not-connected dialog.
 */
package com.quanoria.android.barometer.datasource

internal class TcpDialogContentNotConnectedDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}
