/*
 * Keeps the arguments of one PhotoButton call so the call can be replayed with a new Composer when
 * its recompose scope restarts.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Runs [PhotoButton] again when its recompose scope restarts. */
internal class RegisterPhotoButtonContent(
  private val imageUri: Uri?,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // The lowest bit of changed is set so PhotoButton runs rather than skipping. imageUri may be
    // null and is passed as is.
    PhotoButton(
      imageUri = imageUri,
      onClick = onClick,
      modifier = modifier,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
      defaultMask = defaultMask,
    )
  }
}
