package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun checkSizesBody(
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    offsetY: MutableFloatState,
    alphaVisible: MutableState<Boolean>,
    viewSize: MutableState<IntSize>,
    contentSize: MutableState<IntSize>,
    wasInitialDisplay: MutableState<Boolean>,
    animating: MutableState<Boolean>
) {
    // Jump to the current offset before the sheet becomes visible
    offsetAnimatable.element.animateTo(Offset(0.0f, offsetY.floatValue), tween(0))
    // The sheet is shown at the offset reached by the zero-length jump, then waits 10 ms before
    // the slide begins.
    alphaVisible.value = true
    delay(10L)
    // Slide the content up so that it sits at the bottom of the view
    offsetY.floatValue = (viewSize.value.height - contentSize.value.height).toFloat()
    offsetAnimatable.element.animateTo(Offset(0.0f, offsetY.floatValue), tween(300))
    // These flags are set only after the 300 ms slide completes. If the animation is cancelled it
    // throws, and both flags keep their old values.
    wasInitialDisplay.value = true
    animating.value = false
}
