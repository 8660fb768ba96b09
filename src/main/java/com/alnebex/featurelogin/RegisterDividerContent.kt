/*
 * Keeps the modifier and flags of one RegisterDivider call so the call can be replayed with a new
 * Composer when its recompose scope restarts.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Runs [RegisterDivider] again when its recompose scope restarts. */
internal class RegisterDividerContent(
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // Setting the lowest bit of changed makes RegisterDivider run instead of skipping on restart.
    RegisterDivider(
      modifier = modifier,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
      defaultMask = defaultMask,
    )
  }
}
