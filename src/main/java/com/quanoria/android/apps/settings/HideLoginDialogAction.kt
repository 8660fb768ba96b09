/*
 * Callable that closes the login dialog by setting its shared display state to false.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

class HideLoginDialogAction(private val displayLoginDialogDelegate: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        displayLoginDialogDelegate.value = false
    }
}
