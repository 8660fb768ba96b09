/*
 * Holds every argument of one AppLoadingWheel call, including contentDesc, wheelSize and color,
 * and repeats the call whenever invoke is given a Composer.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class LoadingWheelInvoker(
  private val contentDesc: String,
  private val modifier: Modifier,
  private val wheelSize: Float,
  private val color: Long,
  private val changed: Int,
  private val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(current: Composer, it: Int) {
    // The second invoke parameter is unused, and changed has bit 1 set before x_2.x; for example,
    // a stored 6 is passed as x_2.x(7).
    AppLoadingWheel(
      modifier = modifier,
      wheelSize = wheelSize,
      color = color,
      changed = x_2.x(changed or 1),
      contentDesc = contentDesc,
      defaultBits = defaultBits,
      composer = current,
    )
  }
}
