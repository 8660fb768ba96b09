/*
 * Callable that closes the Garmin disconnect dialog by setting its display state to false.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

class HideGarminDisconnectDialogAction(private val displayGarminDisconnectDialogDelegate: MutableState<Boolean>):
    () -> Unit {
    override fun invoke() {
        displayGarminDisconnectDialogDelegate.value = false
    }
}
