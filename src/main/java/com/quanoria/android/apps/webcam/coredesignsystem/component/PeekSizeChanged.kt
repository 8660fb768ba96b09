/*
 * Stores the measured peek content height in shared state, then calls checkTrackerSheetSizes with
 * that state, the other sizes and both callbacks.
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

internal class PeekSizeChanged(
    private val peekContentSize: MutableState<Int?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val wasTouched: MutableState<Boolean>,
    private val viewSize: MutableState<Int?>,
    private val density: Density,
    private val handleHeight: MutableState<Int?>,
    private val offsetY: MutableFloatState,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onSheetSizeChanged: (Float) -> Unit,
    private val onPeekSizeChanged: ((Float) -> Unit)?,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Set before the check, so checkTrackerSheetSizes receives the state already holding the
        // new height. Only the height is used; for example, IntSize(1080, 180) stores 180.
        peekContentSize.value = size.height
        // Same argument list as the view and hideable size handlers, so all three size changes
        // feed into one check.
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
