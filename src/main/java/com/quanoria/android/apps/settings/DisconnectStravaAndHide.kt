/*
 * Clears the Strava disconnect dialog flag, then runs the disconnect callback; as a Function0 it
 * can be passed as a plain click handler.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class DisconnectStravaAndHide(
    private val onStravaDisconnect: () -> Unit,
    private val displayStravaDisconnectDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.disconnectStrava()
    }

    fun disconnectStrava() {
        displayStravaDisconnectDialog.value = false
        onStravaDisconnect.invoke()
    }
}
