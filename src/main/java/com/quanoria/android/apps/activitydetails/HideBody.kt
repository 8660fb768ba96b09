/*
 * Hides the sheet by clearing the visibility flag and animating the offset over 300 ms to the view
 * height, so with a 1920-pixel view the content's top ends at y 1920, off the bottom.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

internal suspend fun hideBody(
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    onDismiss: () -> Unit,
    alphaVisible: MutableState<Boolean>,
    viewSize: MutableState<IntSize>,
    offsetY: MutableFloatState
) {
    alphaVisible.value = false
    // Slide the content below the bottom of the view, then dismiss
    offsetY.floatValue = viewSize.value.height.toFloat()
    offsetAnimatable.element.animateTo(Offset(0.0f, offsetY.floatValue), tween(300))
    // Runs only once animateTo returns; a cancelled animation throws and skips it.
    onDismiss()
}
