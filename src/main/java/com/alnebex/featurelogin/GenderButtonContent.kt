/*
 * Keeps the arguments of one GenderButton call so that call can be replayed with a fresh Composer
 * when its recompose scope restarts.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Runs [GenderButton] again when its recompose scope restarts. */
internal class GenderButtonContent(
  private val isOn: Boolean,
  private val isMale: Boolean,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // Setting the lowest bit of changed forces the replayed GenderButton to run instead of
    // skipping. The other arguments, including defaultMask, are passed exactly as first captured.
    GenderButton(
      isOn = isOn,
      isMale = isMale,
      onClick = onClick,
      modifier = modifier,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
      defaultMask = defaultMask,
    )
  }
}
