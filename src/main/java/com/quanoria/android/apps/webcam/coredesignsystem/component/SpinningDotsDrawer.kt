/*
 * Draws twelve spokes around the canvas centre. Each spoke takes its color from colorAnimValues
 * and its end point and alpha from floatAnimValues at the same index. For each spoke, the
 * drawContext calls run in a fixed sequence, f, then a.c with the angle, then f_2.S, then q and j,
 * and these calls must stay paired.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.v_2
import kotlin.jvm.internal.Lambda
import m1.f_2

internal class SpinningDotsDrawer(
  private val colorAnimValues: List<State<v_2>>,
  private val floatAnimValues: List<Animatable<Float, AnimationVector1D>>,
) : Lambda<Unit>(1), Function1<f_2, Unit> {
  override fun invoke(thisCanvas: f_2) {
    repeat(12) {
      // Index 0 gives 0, index 3 gives 90 and index 11 gives 330, so the spokes are evenly spaced.
      val angle = 30f * it

      val centerOffset = thisCanvas.o0()

      // Each spoke is drawn rotated around the center; the previous size is restored afterwards.
      val drawContext = thisCanvas.f0()
      val previousSize = drawContext.e()
      drawContext.a().f()
      try {
        drawContext.a.c(angle, centerOffset)
        // Both lists need at least 12 entries, or drawing throws IndexOutOfBoundsException partway
        // through.
        val color = colorAnimValues[it].value.a
        val currentAlpha = floatAnimValues[it].value
        // Alpha is all-or-nothing: a value of 0.4 gives 1f, while 1f or more gives 0f and hides
        // that spoke.
        val alpha = if (currentAlpha < 1f) 1f else 0f
        f_2.S(
          thisCanvas,
          color,
          rk.a_2.I(
            l1.f_2.d(thisCanvas.g()) / 2f,
            l1.f_2.b(thisCanvas.g()) / 4f,
          ),
          rk.a_2.I(
            l1.f_2.d(thisCanvas.g()) / 2f,
            floatAnimValues[it].value * l1.f_2.b(thisCanvas.g()) / 4f,
          ),
          8f,
          1,
          alpha,
          416,
        )
      } catch (e: Throwable) {
        // On failure, previousSize goes through a_2.C instead of q and j, and the exception is
        // then rethrown to the caller.
        android.support.v4.media.session.a_2.C(drawContext, previousSize)
        throw e
      }
      // This line runs only when the try block finishes normally.
      drawContext.a().q()
      drawContext.j(previousSize)
    }
  }
}
