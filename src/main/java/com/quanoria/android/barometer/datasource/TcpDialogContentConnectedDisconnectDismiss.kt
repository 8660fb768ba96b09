/*
 * Combines a disconnect callback and a dismiss callback into one action that disconnects first,
 * then dismisses.
 */
package com.quanoria.android.barometer.datasource

internal class TcpDialogContentConnectedDisconnectDismiss(
    private val onDisconnect: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDisconnect.invoke()
        onDismiss.invoke()
    }
}
