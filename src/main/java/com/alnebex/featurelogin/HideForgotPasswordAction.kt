/*
 * Hides the forgot-password UI by writing false into the shared visibility state.
 * ShowForgotPasswordAction writes true into that state.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

internal class HideForgotPasswordAction(
  private val forgotPasswordVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
    forgotPasswordVisible.value = false
  }
}
