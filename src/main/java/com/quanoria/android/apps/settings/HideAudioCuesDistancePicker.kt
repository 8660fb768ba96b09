/*
 * Sets the shared audio cues distance picker flag to false when invoked, so it works as a
 * no-argument callback.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

internal class HideAudioCuesDistancePicker(
    private val audioCuesDistancePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        this.hide()
    }

    fun hide() {
        audioCuesDistancePickerVisible.value = false
    }
}
