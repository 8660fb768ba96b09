/*
 * Wraps the dismiss callback for the connecting-state dialog as a plain action.
 */
package com.quanoria.android.barometer.datasource

internal class TcpDialogContentConnectingDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}
