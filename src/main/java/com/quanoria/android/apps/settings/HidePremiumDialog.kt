/*
 * Sets the shared premium dialog flag to false when invoked, so it works as a no-argument
 * callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HidePremiumDialog(
    private val displayPremiumDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        displayPremiumDialog.value = false
    }
}
