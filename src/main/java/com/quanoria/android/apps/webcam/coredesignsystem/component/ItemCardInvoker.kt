/*
 * Stores the arguments of one ItemCard call so it can be run again later as a (Composer, Int)
 * function, with the Composer supplied at that time.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ItemCardInvoker(
  private val content: (Composer, Int) -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(current: Composer, it: Int) {
    // The Int argument is ignored, and changed is OR-ed with 1 before x_2.x; for example, a stored
    // changed of 4 is passed as x_2.x(5).
    ItemCard(
      content = content,
      modifier = modifier,
      changed = x_2.x(changed or 1),
      defaultBits = defaultBits,
      composer = current,
    )
  }
}
