/*
 * Keyboard action handler that calls a() on the controller cast to m1_2; when the controller is
 * null the safe call does nothing, and the r_2 scope is never used.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.text.r_2
import androidx.compose.ui.platform.m1_2
import androidx.compose.ui.platform.q2_2

internal class SearchBarKeyboardAction(
    private val keyboardController: q2_2?,
) : (r_2) -> Unit {
    override fun invoke(scope: r_2) {
        (keyboardController as m1_2?)?.a()
    }
}
