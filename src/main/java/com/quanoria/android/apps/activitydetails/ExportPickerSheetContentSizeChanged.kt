/*
 * Listens for the measured size of the sheet's content, stores it in the shared contentSize state
 * and asks checkSizes to re-evaluate with the view size, scope, animation flags, offset and alpha
 * state it holds.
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

internal class ExportPickerSheetContentSizeChanged(
    private val contentSize: MutableState<IntSize>,
    private val scope: CoroutineScope?,
    private val viewSize: MutableState<IntSize>,
    private val animating: MutableState<Boolean>,
    private val wasInitialDisplay: MutableState<Boolean>,
    private val offsetY: MutableFloatState?,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val alphaVisible: MutableState<Boolean>
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        // Stored before checkSizes runs, because checkSizes receives this same state object and
        // would otherwise read the previous content size.
        contentSize.value = size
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
