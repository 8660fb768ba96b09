/*
 * Keeps the arguments of one RegisterTextField call so the call can be replayed with a new
 * Composer when its recompose scope restarts.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alnebex.featurelogin.model.RegisterField

/** Runs [RegisterTextField] again when its recompose scope restarts. */
internal class RegisterTextFieldContent(
  private val value: String,
  private val label: String,
  private val field: RegisterField,
  private val hasNext: Boolean,
  private val isError: Boolean,
  private val onChange: Function2<RegisterField, String?, Unit>,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // Setting the lowest bit of changed forces RegisterTextField to run on restart. The value,
    // label, field, hasNext and isError flags, and the onChange callback are passed exactly as
    // captured.
    RegisterTextField(
      value = value,
      label = label,
      field = field,
      hasNext = hasNext,
      isError = isError,
      onChange = onChange,
      modifier = modifier,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
      defaultMask = defaultMask,
    )
  }
}
