package com.alnebex.featurelogin

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

/** Moves focus to the next field, or finishes input on the last one. */
internal class ImeActionHandler(
  private val hasNext: Boolean,
) : Function1<KeyboardActionScope, Unit> {
  override operator fun invoke(keyboardActions: KeyboardActionScope) {
    // Non-last fields use Next to move focus onward. The last field uses Done.
    if (hasNext) {
      keyboardActions.defaultKeyboardAction(ImeAction.Next)
    } else {
      keyboardActions.defaultKeyboardAction(ImeAction.Done)
    }
  }
}
