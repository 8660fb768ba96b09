/*
 * Adapts a (Composer, Int) content lambda to a three-argument ColumnScope slot. The scope is
 * ignored, and the content runs unless the skip check returns early.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import kotlin.jvm.internal.Lambda

internal class ItemCardContent(
  private val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(
    thisCard: ColumnScope,
    it: Composer,
    changed: Int,
  ) {
    // Skip the content when nothing changed and the composer allows skipping.
    if ((changed and 0x51) == 16) {
      // The cast throws ClassCastException if a Composer of any other class is passed.
      val composerImpl = it as o_2
      if (composerImpl.A()) {
        composerImpl.P()
        return
      }
    }
    // The incoming changed value is not forwarded, so content always receives 0.
    content(it, 0)
  }
}
