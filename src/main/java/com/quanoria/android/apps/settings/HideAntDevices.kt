/*
 * Sets the shared ANT devices visibility flag to false when invoked, as a no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideAntDevices(
    private val antDevicesVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        antDevicesVisible.value = false
    }
}
