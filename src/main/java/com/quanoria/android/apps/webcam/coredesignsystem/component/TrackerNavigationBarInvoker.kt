/*
 * Captures the modifier, content and flags of one TrackerNavigationBar call so it can run again
 * later with whichever Composer invoke receives.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class TrackerNavigationBarInvoker(
  private val modifier: Modifier,
  private val content: (RowScope, Composer, Int) -> Unit,
  private val changed: Int,
  private val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(current: Composer, it: Int) {
    // The Int parameter is ignored, and changed has bit 1 forced on before x_2.x; for example, 2
    // becomes x_2.x(3).
    TrackerNavigationBar(
      modifier = modifier,
      content = content,
      changed = x_2.x(changed or 1),
      defaultBits = defaultBits,
      composer = current,
    )
  }
}
