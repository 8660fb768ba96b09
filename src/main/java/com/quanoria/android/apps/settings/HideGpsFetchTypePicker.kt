/*
 * Sets the shared GPS fetch type picker flag to false when invoked, so it works as a no-argument
 * callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideGpsFetchTypePicker(
    private val gpsFetchTypePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        gpsFetchTypePickerVisible.value = false
    }
}
