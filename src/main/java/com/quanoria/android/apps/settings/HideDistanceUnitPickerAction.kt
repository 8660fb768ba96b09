/*
 * Callable that hides the distance unit picker by setting its shared visibility state to false.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

class HideDistanceUnitPickerAction(private val distanceUnitPickerVisibleDelegate: MutableState<Boolean>): () -> Unit {
    override fun invoke() { distanceUnitPickerVisibleDelegate.value = false }
}
