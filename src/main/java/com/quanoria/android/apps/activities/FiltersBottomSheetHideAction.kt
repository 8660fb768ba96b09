/*
 * Wraps hideFiltersSheet as a no-argument action. Each invocation launches a new coroutine in the
 * captured scope, so the caller returns at once while the sheet fades, slides out and then calls
 * onDismiss.
 */
package com.quanoria.android.apps.activities

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FiltersBottomSheetHideAction(
    private val scope: CoroutineScope,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onDismiss: () -> Unit,
    private val alphaVisible: MutableState<Boolean>,
    private val viewSize: MutableState<IntSize>,
    private val offsetY: MutableFloatState
) : Function0<Unit> {
    override fun invoke(){
        // hideFiltersSheet suspends through its animation and so needs a coroutine. If scope is
        // cancelled before the animation ends, onDismiss is not reached.
        scope.launch {
            hideFiltersSheet(
                offsetAnimatable = offsetAnimatable,
                onDismiss = onDismiss,
                alphaVisible = alphaVisible,
                viewSize = viewSize,
                offsetY = offsetY
            )
        }
    }
}
