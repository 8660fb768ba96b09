/*
 * Composable trailing slot for register text fields. On PASSWORD and CONFIRM_PASSWORD it shows an
 * IconButton whose icon and description follow the shared passwordVisible state. On any other
 * field it draws nothing. A press flips that state through a remembered TogglePasswordVisibility,
 * and reading the state here makes this slot recompose with the other icon.
 */
package com.alnebex.featurelogin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import com.alnebex.featurelogin.model.RegisterField

/** Show/hide toggle, present only on the password fields. */
internal class PasswordTrailingIcon(
  private val field: RegisterField,
  private val passwordVisible: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    if ((index and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // For any field other than the two password fields, the method returns here and no button is
    // emitted.
    if (field != RegisterField.PASSWORD && field != RegisterField.CONFIRM_PASSWORD) return

    val visible = passwordVisible.isPasswordShown()
    // While the password is shown, the icon is Visibility and the description is "Hide password".
    // While hidden, they are VisibilityOff and "Show password", so the text names what a press
    // will do.
    val icon = if (visible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
    val description = if (visible) "Hide password" else "Show password"
    // The toggle callback is remembered across recompositions
    composer.startReplaceableGroup(-1127185792)
    // Composer.Empty means nothing has been stored yet. The first composition creates the toggle
    // and stores it, and later recompositions reuse the same instance as onClick.
    var toggle = composer.rememberedValue()
    if (toggle === Composer.Empty) {
      toggle = TogglePasswordVisibility(passwordVisible)
      composer.updateRememberedValue(toggle)
    }
    composer.endReplaceableGroup()
    IconButton(
      onClick = toggle as () -> Unit,
      content = composableLambda(composer, -559438953, true, PasswordToggleIcon(icon, description)),
    )
  }
}
