/*
 * Sets the shared chart time mode picker flag to false when invoked, so it works as a no-argument
 * callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideChartTimeModePicker(
    private val chartTimeModePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        chartTimeModePickerVisible.value = false
    }
}
