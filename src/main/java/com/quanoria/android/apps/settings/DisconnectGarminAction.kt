/*
 * Closes the Garmin disconnect dialog by clearing its flag, then runs the disconnect callback, in
 * that order.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

class DisconnectGarminAction(
    private val onGarminDisconnect: () -> Unit,
    private val displayGarminDisconnectDialogDelegate: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        displayGarminDisconnectDialogDelegate.value = false
        onGarminDisconnect.invoke()
    }
}
