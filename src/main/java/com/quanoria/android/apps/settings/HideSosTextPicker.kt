/*
 * Sets the shared SOS text picker flag to false when invoked, so it works as a no-argument
 * callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideSosTextPicker(
    private val sosTextPickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        sosTextPickerVisible.value = false
    }
}
