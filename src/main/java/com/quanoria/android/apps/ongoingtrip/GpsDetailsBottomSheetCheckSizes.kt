/*
 * Repositions the sheet after any size change, inside a launched coroutine. It snaps the shared
 * animatable to the stored offsetY, makes the content visible and waits 10 ms. It then animates
 * the offset to the view height minus the content height, and last marks the initial display as
 * done and clears animating.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Moves the sheet so that its content ends at the bottom of the view
internal fun checkSizes(
    viewSize: MutableState<IntSize>,
    scope: CoroutineScope,
    contentSize: MutableState<IntSize>,
    animating: MutableState<Boolean>,
    wasInitialDisplay: MutableState<Boolean>,
    offsetY: MutableFloatState,
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    alphaVisible: MutableState<Boolean>,
) {
    scope.launch {
        // A zero-length tween acts as a snap to the last stored target, which also ends any slide
        // still running from an earlier call.
        val initialOffset = Offset(x = 0f, y = offsetY.floatValue)
        offsetAnimatable.element.animateTo(
            targetValue = initialOffset,
            animationSpec = tween(durationMillis = 0),
        )

        alphaVisible.value = true

        // Both sizes are read only after this pause, so a size written by either listener during
        // the pause is the one used here.
        delay(10)

        val viewHeight = viewSize.value.height
        val contentHeight = contentSize.value.height

        // Example: a 2000 px view and 800 px of content give 1200, so the content spans y 1200 to
        // 2000. Content taller than the view gives a negative offset, which pushes the top above
        // the view.
        val diff = viewHeight - contentHeight

        offsetY.floatValue = diff.toFloat()

        offsetAnimatable.element.animateTo(
            targetValue =
                Offset(
                    x = 0f,
                    y = offsetY.floatValue,
                ),
            animationSpec = tween(durationMillis = 300),
        )

        // These flags are set only when the 300 ms animation completes; a call whose animation is
        // cancelled by a newer animateTo never reaches them.
        wasInitialDisplay.value = true
        animating.value = false
    }
}
