/*
 * Turns a dismiss callback into a no-argument function that forwards to it.
 */
package com.quanoria.android.barometer.datasource

internal class TcpDialogContentConnectedDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}
