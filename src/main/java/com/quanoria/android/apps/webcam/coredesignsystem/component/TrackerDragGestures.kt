package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

/** Handles drag gestures for the tracker bottom sheet: drag end, drag cancel and drag. */
internal suspend fun PointerInputScope.trackerDragGestures(
    scope: kotlinx.coroutines.CoroutineScope,
    wasTouched: MutableState<Boolean>,
    offsetY: MutableFloatState,
    viewSize: MutableState<Int?>,
    density: Density,
    peekContentSize: MutableState<Int?>,
    handleHeight: MutableState<Int?>,
    hideableContentSize: MutableState<Int?>,
    isCollapsed: MutableState<Boolean>,
    offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    onSheetSizeChanged: (Float) -> Unit,
    scrollState: Ref.ObjectRef<ScrollState>,
    onExpandStateChanged: ((Boolean) -> Unit)?,
) = detectDragGestures(
    onDragStart = IgnoreDragOffset,
    onDragEnd = DragStartHandler(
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
    ),
    onDragCancel = DragStopHandler(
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
    ),
    onDrag = DragMoveHandler(
        scope,
        wasTouched,
        offsetY,
        viewSize,
        density,
        peekContentSize,
        handleHeight,
        hideableContentSize,
        offsetAnimatable,
    ),
)
