/*
 * Listens for the measured size of the sheet's outer view, stores it in the shared viewSize state
 * and asks checkSizes to re-evaluate; it is the counterpart of the content size listener and
 * passes the same set of states.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ExportPickerSheetSizeChanged(
    private val viewSize: MutableState<IntSize>,
    private val scope: CoroutineScope?,
    private val contentSize: MutableState<IntSize>,
    private val animating: MutableState<Boolean>,
    private val wasInitialDisplay: MutableState<Boolean>,
    private val offsetY: MutableFloatState?,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val alphaVisible: MutableState<Boolean>
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        // Written first so checkSizes, which receives this same state object, sees the new height
        // rather than the previous one.
        viewSize.value = size
        checkSizes(
            viewSize,
            scope,
            contentSize,
            animating,
            wasInitialDisplay,
            offsetY,
            offsetAnimatable,
            alphaVisible
        )
    }
}
