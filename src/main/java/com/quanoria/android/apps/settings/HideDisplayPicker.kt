/*
 * Sets the shared display picker flag to false when invoked, so it works as a no-argument
 * callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideDisplayPicker(
    private val displayPickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        displayPickerVisible.value = false
    }
}
