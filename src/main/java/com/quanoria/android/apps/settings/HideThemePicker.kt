/*
 * Sets the shared theme picker flag to false when invoked, so it works as a no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideThemePicker(
    private val themePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        themePickerVisible.value = false
    }
}
