/*
 * Sets the shared Strava disconnect dialog flag to false when invoked, so it works as a
 * no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideStravaDisconnectDialog(
    private val displayStravaDisconnectDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        displayStravaDisconnectDialog.value = false
    }
}
