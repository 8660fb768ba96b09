/*
 * Builds the connect action for the not-connected dialog from the address and port text field
 * states.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.MutableState

internal class TcpDialogContentNotConnectedConnect(
    private val onConnect: (String, String) -> Unit,
    private val onDismiss: () -> Unit,
        private val ipAddressState: MutableState<String>,
        private val portState: MutableState<String>
        ) : () -> Unit {

    override fun invoke() {
        // Reads the latest typed values at click time, then closes the dialog.
        onConnect.invoke(ipAddressState.value, portState.value)
        onDismiss.invoke()
    }
}
