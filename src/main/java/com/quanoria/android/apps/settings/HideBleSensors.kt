/*
 * Sets the shared BLE sensors visibility flag to false when invoked, as a no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideBleSensors(
    private val bleSensorsVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        bleSensorsVisible.value = false
    }
}
