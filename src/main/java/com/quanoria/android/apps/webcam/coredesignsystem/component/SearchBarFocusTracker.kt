/*
 * Copies isFocused from each focus state it receives into showClearButton, which SearchBarActions
 * reads to choose between the clear and focus buttons.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.i1_2
import androidx.compose.ui.focus.t_2

internal class SearchBarFocusTracker(
    private val showClearButton: i1_2<Boolean>,
) : (t_2) -> Unit {
    override fun invoke(focusState: t_2) {
        showClearButton.value = focusState.isFocused
    }
}
