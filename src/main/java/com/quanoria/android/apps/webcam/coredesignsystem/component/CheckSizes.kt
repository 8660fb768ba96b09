/*
 * Moves the offset Animatable to (0, offsetY) in a single zero-length tween, then sends one
 * sheetOffset value to both size callbacks.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

/** Snaps the sheet to the current offset, then reports the sheet and peek sizes. */
internal suspend fun checkSizes(
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    onSheetSizeChanged: (Float) -> Unit,
    onPeekSizeChanged: ((Float) -> Unit)?,
    offsetY: MutableFloatState,
    density: Density,
    peekContentSize: MutableState<Int?>,
    handleHeight: MutableState<Int?>,
) {
    // tween(0) finishes at once, but animateTo still suspends and cancels any animation already
    // running. If this call is cancelled, neither callback runs.
    offsetAnimatable.element.animateTo(Offset(0f, offsetY.floatValue), tween(durationMillis = 0))
    onSheetSizeChanged(sheetOffset(density, peekContentSize, handleHeight))
    // Skipped when no peek callback is given. sheetOffset is computed again here from the same
    // states.
    onPeekSizeChanged?.invoke(sheetOffset(density, peekContentSize, handleHeight))
}
