/*
 * Composable label content that draws the label text in a style read from LocalTypography.
 */
package com.alnebex.featurelogin

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class RegisterTextFieldLabel(
  private val label: String,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // If the caller reports no changes and the composer allows skipping, the existing Text is kept
    // and the typography is not read.
    if ((index and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    Text(
      text = label,
      style = composer.consume(LocalTypography).k,
    )
  }
}
