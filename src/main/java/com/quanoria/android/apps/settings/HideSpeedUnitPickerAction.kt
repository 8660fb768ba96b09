/*
 * Callable that hides the speed unit picker by setting its shared visibility state to false.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

class HideSpeedUnitPickerAction(private val speedUnitPickerVisibleDelegate: MutableState<Boolean>): () -> Unit {
    override fun invoke() { speedUnitPickerVisibleDelegate.value = false }
}
