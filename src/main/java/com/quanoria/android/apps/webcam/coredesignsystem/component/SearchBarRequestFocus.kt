package com.quanoria.android.apps.webcam.coredesignsystem.component

/**
 * Click handler that asks focusRequester for focus on each call.
 */
internal class SearchBarRequestFocus(
    private val focusRequester: androidx.compose.ui.focus.q_2,
) : () -> Unit {
    override fun invoke() {
        focusRequester.b()
    }
}
