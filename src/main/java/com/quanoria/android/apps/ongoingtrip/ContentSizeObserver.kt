/*
 * Stores each new measured size of the sheet's content in the shared contentSize state, then runs
 * checkSizes. It passes the same states that SheetSizeListener passes, so a change in content size
 * and a change in view size both end in the same repositioning coroutine.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ContentSizeObserver(
    private val contentSize: MutableState<IntSize>,
    private val scope: CoroutineScope,
    private val viewSize: MutableState<IntSize>,
    private val animating: MutableState<Boolean>,
    private val wasInitialDisplay: MutableState<Boolean>,
    private val offsetY: MutableFloatState,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val alphaVisible: MutableState<Boolean>,
) : (IntSize) -> Unit {
    override fun invoke(
        size: IntSize,
    ) {
        // The size is written before checkSizes is called because checkSizes reads contentSize
        // only inside its coroutine, after a 10 ms delay. Storing it afterwards would let the
        // offset be computed from the previous content height.
        contentSize.value = size

        checkSizes(
            viewSize = viewSize,
            scope = scope,
            contentSize = contentSize,
            animating = animating,
            wasInitialDisplay = wasInitialDisplay,
            offsetY = offsetY,
            offsetAnimatable = offsetAnimatable,
            alphaVisible = alphaVisible
        )
    }
}
