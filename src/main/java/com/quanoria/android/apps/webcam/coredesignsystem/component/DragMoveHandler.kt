/*
 * Adapts handleDrag to the onDrag shape of detectDragGestures, which takes a pointer change and a
 * 2D drag amount. Only the vertical part is forwarded, together with the shared sheet states.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

/**
 * trackerDragGestures builds one of these as onDrag. The four MutableState<Int?> parameters must
 * stay in the order handleDrag expects.
 */
internal class DragMoveHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val wasTouched: MutableState<Boolean>,
    private val offsetY: MutableFloatState,
    private val viewSize: MutableState<Int?>,
    private val density: Density,
    private val peekContentSize: MutableState<Int?>,
    private val handleHeight: MutableState<Int?>,
    private val hideableContentSize: MutableState<Int?>,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Only dragAmount.y is sent: a move of Offset(4f, -15f) reaches handleDrag as -15f.
        handleDrag(
            scope,
            wasTouched,
            offsetY,
            viewSize,
            density,
            peekContentSize,
            handleHeight,
            hideableContentSize,
            offsetAnimatable,
            dragAmount.y,
        )
    }
}
