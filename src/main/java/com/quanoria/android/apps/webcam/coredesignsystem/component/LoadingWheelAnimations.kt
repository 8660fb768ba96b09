/*
 * Launches twelve coroutines in the receiving scope, one for each index from 0 to 11. Each one
 * animates its own Animatable toward 0f with a 100 ms tween and easing w_2.a, and they start
 * staggered by index.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.w_2
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.loadingWheelAnimations(
  floatAnimValues: List<Animatable<Float, AnimationVector1D>>,
) {
  // floatAnimValues needs at least 12 entries, or the coroutine for a missing index throws
  // IndexOutOfBoundsException.
  repeat(12) { idx ->
    launch(CoroutineName("loadingWheel-Coroutine")) {
      val animVals = floatAnimValues[idx]
      val initVal = 100
      // This is the start delay: index 0 waits 0 ms, index 5 waits 200 ms and index 11 waits 440
      // ms.
      val initDelay = 40 * idx
      animVals.animateTo(
        targetValue = 0f,
        animationSpec = TweenSpec(
          initVal,
          initDelay,
          w_2.a,
        ),
      )
    }
  }
}
