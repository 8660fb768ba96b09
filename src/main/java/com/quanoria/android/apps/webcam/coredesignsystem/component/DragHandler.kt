/*
 * Wraps the drag-handling state into a (Float) -> Unit, so each vertical drag delta can be passed
 * straight to handleDrag along with the shared sheet states.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

/**
 * Several constructor parameters share the type MutableState<Int?>, so a swapped argument still
 * compiles. Keep the order in step with handleDrag.
 */
internal class DragHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val wasTouched: MutableState<Boolean>,
    private val offsetY: MutableFloatState,
    private val viewSize: MutableState<Int?>,
    private val density: Density,
    private val peekContentSize: MutableState<Int?>,
    private val handleHeight: MutableState<Int?>,
    private val hideableContentSize: MutableState<Int?>,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
) : (Float) -> Unit {
    override fun invoke(dragAmount: Float) {
        // Arguments are forwarded positionally, in declaration order.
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
            dragAmount,
        )
    }
}
