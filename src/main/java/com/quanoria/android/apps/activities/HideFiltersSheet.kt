/*
 * Hides the filters sheet by clearing alphaVisible and sliding the offset to the view's height
 * over 300 ms. onDismiss is called only after animateTo returns.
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

suspend fun hideFiltersSheet(
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    onDismiss: () -> Unit,
    alphaVisible: MutableState<Boolean>,
    viewSize: MutableState<IntSize>,
    offsetY: MutableFloatState,
) {
    alphaVisible.value = false
    // An offset equal to the view height puts the sheet's top at the view's bottom edge. For
    // example, a 2000 px view gives an offset of 2000.
    offsetY.floatValue = viewSize.value.height.toFloat()
    offsetAnimatable
        .element
        .animateTo(Offset(0f, offsetY.floatValue), tween(300))
    onDismiss()
}
