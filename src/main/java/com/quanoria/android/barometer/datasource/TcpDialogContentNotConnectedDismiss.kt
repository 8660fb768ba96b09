package com.quanoria.android.barometer.datasource

/**
 * Closes the dialog without submitting the typed address or port.
 */
private class TcpDialogContentNotConnectedDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
    }
}
