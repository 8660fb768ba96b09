/*
 * Animates the shared sheet offset so that x returns to zero and y moves to the current offsetY
 * value.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

internal suspend fun animateOffsetToZero(
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    offsetY: MutableFloatState,
) {
    // Suspends until the animation with the default spec ends. The element is read at call time,
    // so whichever Animatable the holder has then is the one animated.
    offsetAnimatable.element.animateTo(
        targetValue = Offset(0f, offsetY.floatValue),
    )
}
