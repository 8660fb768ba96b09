/*
 * Forwards a no-argument gesture event to handleDragStopped with the shared sizes, collapse flag,
 * offset Animatable, scroll state and callbacks.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

/**
 * trackerDragGestures installs this as onDragCancel, so a cancelled drag takes the same
 * handleDragStopped path that a finished one takes through DragStartHandler.
 */
internal class DragStopHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val offsetY: MutableFloatState,
    private val viewSize: MutableState<Int?>,
    private val density: Density,
    private val peekContentSize: MutableState<Int?>,
    private val handleHeight: MutableState<Int?>,
    private val hideableContentSize: MutableState<Int?>,
    private val isCollapsed: MutableState<Boolean>,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onSheetSizeChanged: (Float) -> Unit,
    private val scrollState: Ref.ObjectRef<ScrollState>,
    private val onExpandStateChanged: ((Boolean) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // The order matches the parameters of handleDragStopped: scope, offsetY, the four Int?
        // sizes, isCollapsed, then the Animatable, size callback, scroll holder and expand
        // callback.
        handleDragStopped(
            scope,
            offsetY,
            viewSize,
            density,
            peekContentSize,
            handleHeight,
            hideableContentSize,
            isCollapsed,
            offsetAnimatable,
            onSheetSizeChanged,
            scrollState,
            onExpandStateChanged,
        )
    }
}
