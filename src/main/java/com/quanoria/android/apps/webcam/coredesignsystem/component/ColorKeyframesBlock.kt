/*
 * Configures a keyframes builder of v_2 values: it sets the builder's a to 6000, then calls a(500,
 * …) and a(1000, …) with the same color and gives each returned entry the easing w_2.c.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.j0_2
import androidx.compose.animation.core.w_2
import androidx.compose.ui.graphics.v_2
import kotlin.jvm.internal.Lambda

internal class ColorKeyframesBlock(
  private val color: Long,
) : Lambda<Unit>(1), Function1<j0_2<v_2>, Unit> {
  override fun invoke(thisKeyframes: j0_2<v_2>) {
    thisKeyframes.a = 6000
    val easing = w_2.c
    thisKeyframes
      .a(
        500,
        v_2(color),
      ).b = easing

    thisKeyframes
      .a(
        1000,
        v_2(color),
      ).b = easing
  }
}
