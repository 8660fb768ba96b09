/*
 * Forwards to the dismiss callback passed to the source dialog.
 */
package com.quanoria.android.barometer.datasource

internal class TcpNmeaSourceDialogDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}
