/*
 * Sets the shared map download mode picker flag to false when invoked, so it works as a
 * no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideMapDownloadModePicker(
    private val mapDownloadModePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        mapDownloadModePickerVisible.value = false
    }
}
