/*
 * Flips the shared clicked state and then calls onClick. Because of that order, onClick already
 * sees the toggled value.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.MutableState

internal class SwitchButtonToggleAction(
    private val onClick: () -> Unit,
    private val clicked: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        clicked.value = !clicked.value
        onClick()
    }
}
