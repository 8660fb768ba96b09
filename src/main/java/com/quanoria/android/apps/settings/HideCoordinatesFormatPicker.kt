/*
 * Sets the shared coordinates format picker flag to false when invoked, so it works as a
 * no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideCoordinatesFormatPicker(
    private val coordinatesFormatPickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        coordinatesFormatPickerVisible.value = false
    }
}
