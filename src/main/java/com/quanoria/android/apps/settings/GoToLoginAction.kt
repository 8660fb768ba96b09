/*
 * Clears the login dialog flag so the dialog closes, then runs the go-to-login callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

class GoToLoginAction(
    private val onGoToLogin: () -> Unit,
    private val displayLoginDialogDelegate: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        displayLoginDialogDelegate.value = false
        onGoToLogin.invoke()
    }
}
