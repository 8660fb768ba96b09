/*
 * Keeps every argument of one RegisterForm call so the call can be replayed with a new Composer
 * when its recompose scope restarts. There is no defaultMask parameter, so RegisterForm is called
 * without one.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alnebex.featurelogin.model.RegisterField
import com.alnebex.featurelogin.model.RegisterFormData

/** Runs [RegisterForm] again when its recompose scope restarts. */
internal class RegisterFormContent(
  private val data: RegisterFormData,
  private val onMale: () -> Unit,
  private val onFemale: () -> Unit,
  private val onPhoto: () -> Unit,
  private val onField: Function2<RegisterField, String?, Unit>,
  private val modifier: Modifier,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // The forced lowest bit in changed stops RegisterForm from skipping itself. The form data and
    // all five callbacks are passed exactly as first captured.
    RegisterForm(
      data = data,
      onMale = onMale,
      onFemale = onFemale,
      onPhoto = onPhoto,
      onField = onField,
      modifier = modifier,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
    )
  }
}
