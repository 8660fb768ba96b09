/*
 * Keeps the arguments of one LoginForm call so that call can be replayed with a new Composer when
 * its recompose scope restarts.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alnebex.featurelogin.model.LoginField
import com.alnebex.featurelogin.model.LoginFormData

/** Runs [LoginForm] again when its recompose scope restarts. */
internal class LoginFormContent(
  private val data: LoginFormData,
  private val onField: Function2<LoginField, String, Unit>,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // The lowest bit is set in changed so LoginForm runs rather than skipping on this restart.
    // updateChangedFlags prepares the captured flags for reuse, and defaultMask passes through
    // unchanged.
    LoginForm(
      data = data,
      onField = onField,
      modifier = modifier,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
      defaultMask = defaultMask,
    )
  }
}
