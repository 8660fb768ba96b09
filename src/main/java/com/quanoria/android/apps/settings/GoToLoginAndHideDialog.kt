/*
 * Hides the login dialog through SettingsVisibility.setVisible with false, then runs the
 * go-to-login callback, as a no-argument click handler.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class GoToLoginAndHideDialog(
    private val onGoToLogin: () -> Unit,
    private val displayLoginDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.dismissAndGoToLogin()
    }

    fun dismissAndGoToLogin() {
        SettingsVisibility.setVisible(displayLoginDialog, false)
        onGoToLogin.invoke()
    }
}
