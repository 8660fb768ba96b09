/*
 * Flips the shared password visibility state by writing the inverse of what isPasswordShown
 * reports.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibility(
  private val passwordVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
    passwordVisible.value = !passwordVisible.isPasswordShown()
  }
}
