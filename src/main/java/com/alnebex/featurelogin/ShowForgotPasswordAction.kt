/*
 * Shows the forgot-password UI by writing true into the shared visibility state.
 * HideForgotPasswordAction clears that state.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

internal class ShowForgotPasswordAction(
  private val forgotPasswordVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
    forgotPasswordVisible.value = true
  }
}
