/*
 * Shared keyboard handler for the SOS page that performs the platform's default behavior for the
 * Done action.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

internal object PageSosKeyboardActions : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        with(keyboardActions) { defaultKeyboardAction(ImeAction.Done) }
    }
}
