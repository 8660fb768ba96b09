/*
 * Hides the login dialog by passing its flag and false to SettingsVisibility.setVisible, as a
 * no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideLoginDialog(
    private val displayLoginDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        SettingsVisibility.setVisible(displayLoginDialog, false)
    }
}
