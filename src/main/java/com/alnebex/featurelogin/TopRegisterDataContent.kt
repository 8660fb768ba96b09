/*
 * Keeps the arguments of one TopRegisterData call, covering the photo URI, both gender flags and
 * their callbacks, so the call can be replayed with a new Composer when its recompose scope
 * restarts.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Runs [TopRegisterData] again when its recompose scope restarts. */
internal class TopRegisterDataContent(
  private val imageUri: Uri?,
  private val isMaleOn: Boolean,
  private val isFemaleOn: Boolean,
  private val onMale: () -> Unit,
  private val onFemale: () -> Unit,
  private val onPhoto: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // The forced lowest bit in changed makes TopRegisterData run instead of skipping. isMaleOn and
    // isFemaleOn are passed separately, exactly as captured, and imageUri may be null.
    TopRegisterData(
      imageUri = imageUri,
      isMaleOn = isMaleOn,
      isFemaleOn = isFemaleOn,
      onMale = onMale,
      onFemale = onFemale,
      onPhoto = onPhoto,
      modifier = modifier,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
      defaultMask = defaultMask,
    )
  }
}
