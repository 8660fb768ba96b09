/*
 * Runs the sheet's show animation. It first jumps the offset Animatable to the stored offsetY and
 * makes the sheet visible. It then slides the sheet over 300 ms to where the content's bottom
 * meets the view's bottom. Because animateTo suspends until it finishes, wasInitialDisplay and
 * animating change only after the slide ends.
 */
package com.quanoria.android.apps.activities

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun checkSizesAnimation(
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    offsetY: MutableFloatState,
    alphaVisible: MutableState<Boolean>,
    viewSize: MutableState<IntSize>,
    contentSize: MutableState<IntSize>,
    wasInitialDisplay: MutableState<Boolean>,
    animating: MutableState<Boolean>
){
    // tween(0) makes this an instant jump, so the slide below starts from the stored offsetY.
    offsetAnimatable
        .element
        .animateTo(Offset(0f, offsetY.floatValue), tween(0))
    alphaVisible.value = true
    delay(10L)
    // A view 2000 px tall with content 800 px tall gives offsetY 1200. Content taller than the
    // view gives a negative offset.
    offsetY.floatValue = (viewSize.value.height - contentSize.value.height).toFloat()
    offsetAnimatable
        .element
        .animateTo(Offset(0f, offsetY.floatValue), tween(300))
    wasInitialDisplay.value = true
    animating.value = false
}
