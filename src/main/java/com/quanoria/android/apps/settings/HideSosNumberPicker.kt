/*
 * Sets the shared SOS number picker flag to false when invoked, so it works as a no-argument
 * callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideSosNumberPicker(
    private val sosNumberPickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        sosNumberPickerVisible.value = false
    }
}
