/*
 * Composable content that draws one Icon with the given vector and accessibility text.
 * PasswordTrailingIcon passes it to IconButton as the button's content.
 */
package com.alnebex.featurelogin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

internal class PasswordToggleIcon(
  private val image: ImageVector,
  private val description: String,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // If the caller reports no changes and the composer allows skipping, the previous Icon is kept
    // and nothing is redrawn.
    if ((index and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    Icon(
      imageVector = image,
      contentDescription = description,
    )
  }
}
