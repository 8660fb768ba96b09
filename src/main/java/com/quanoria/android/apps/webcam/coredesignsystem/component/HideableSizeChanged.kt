/*
 * Records the measured height of the hideable content in shared state, then rechecks the sheet
 * sizes through checkTrackerSheetSizes with the other shared states and callbacks.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

internal class HideableSizeChanged(
    private val hideableContentSize: MutableState<Int?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val wasTouched: MutableState<Boolean>,
    private val viewSize: MutableState<Int?>,
    private val density: Density,
    private val peekContentSize: MutableState<Int?>,
    private val handleHeight: MutableState<Int?>,
    private val offsetY: MutableFloatState,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onSheetSizeChanged: (Float) -> Unit,
    private val onPeekSizeChanged: ((Float) -> Unit)?,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Only the height is kept: IntSize(1080, 640) stores 640 and drops the width.
        hideableContentSize.value = size.height
        // hideableContentSize itself is not among these arguments. The new value reaches other
        // readers, such as clampedSheetOffset, only through the shared state.
        checkTrackerSheetSizes(
            wasTouched,
            scope,
            viewSize,
            peekContentSize,
            density,
            handleHeight,
            offsetY,
            offsetAnimatable,
            onSheetSizeChanged,
            onPeekSizeChanged,
        )
    }
}
