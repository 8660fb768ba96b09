/*
 * Handles a new measured size of the sheet's container by storing it in viewSize and then
 * rerunning checkSizes. It uses the same shared states as FiltersBottomSheetContentSizeChanged, so
 * both size callbacks drive one check. The offset that checkSizesAnimation later computes depends
 * on both heights being current.
 */
package com.quanoria.android.apps.activities

import com.quanoria.android.apps.uitrip.checkSizes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FiltersBottomSheetViewSizeChanged(
    private val viewSize: MutableState<IntSize>,
    private val scope: CoroutineScope,
    private val contentSize: MutableState<IntSize>,
    private val animating: MutableState<Boolean>,
    private val wasInitialDisplay: MutableState<Boolean>,
    private val offsetY: MutableFloatState,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val alphaVisible: MutableState<Boolean>
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize){
        // This is written first, so checkSizes sees the new view height rather than the stale one.
        viewSize.value = size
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
