package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Handles drag gestures for the handle bar (drag only, no tap). */
internal suspend fun PointerInputScope.trackerSheetHandleGestures(
    onDragStopped: () -> Unit,
    onDrag: (Float) -> Unit,
) = detectDragGestures(
    onDragStart = IgnoreHandleOffset,
    onDragEnd = DragStoppedCallback(onDragStopped),
    onDragCancel = DragCancelledCallback(onDragStopped),
    onDrag = HandleDragMove(onDrag),
)
