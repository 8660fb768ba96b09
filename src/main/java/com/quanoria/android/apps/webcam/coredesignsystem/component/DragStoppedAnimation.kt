/*
 * Settles the sheet after a drag. It animates the offset to (0, offsetY), picks the reported
 * height from the collapse state, scrolls the content back to the top when collapsed, then reports
 * the expand state.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

internal suspend fun dragStoppedAnimation(
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    onSheetSizeChanged: (Float) -> Unit,
    scrollState: Ref.ObjectRef<ScrollState>,
    onExpandStateChanged: ((Boolean) -> Unit)?,
    offsetY: MutableFloatState,
    isCollapsed: MutableState<Boolean>,
    density: Density,
    peekContentSize: MutableState<Int?>,
    handleHeight: MutableState<Int?>,
    hideableContentSize: MutableState<Int?>,
    viewSize: MutableState<Int?>,
) {
    // Suspends until the settle ends, so every read of isCollapsed below sees the flag as it
    // stands after the animation.
    offsetAnimatable.element.animateTo(
        targetValue = Offset(0f, offsetY.floatValue),
    )
    val sheetHeight = if (isCollapsed.value) {
        sheetOffset(density, peekContentSize, handleHeight)
    } else {
        clampedSheetOffset(peekContentSize, handleHeight, hideableContentSize, viewSize, density)
    }
    onSheetSizeChanged.invoke(sheetHeight)
    if (isCollapsed.value) {
        // Scrolls by minus the current position to return to the top; for example, a value of 240
        // gives scrollBy(-240f).
        scrollState.element.scrollBy(-scrollState.element.value.toFloat())
    }
    // Reports expanded as the inverse of the flag: collapsed true sends false.
    onExpandStateChanged?.invoke(!isCollapsed.value)
}
