/*
 * Plays the sheet's exit in a launched coroutine: it hides the content, takes the view height as
 * the new target offset and animates the shared offset there. onDismiss is called only once that
 * slide has ended.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DismissAction(
    private val scope: CoroutineScope,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onDismiss: () -> Unit,
    private val alphaVisible: MutableState<Boolean>,
    private val viewSize: MutableState<IntSize>,
    private val offsetY: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        // Slides the sheet out below the view before dismissing it
        scope.launch {
            alphaVisible.value = false

            // With the view height as target, the sheet's top edge lands on the bottom of the
            // view; a 1920 px tall view sends the offset to y = 1920. Writing offsetY as well
            // means a later checkSizes call snaps to this value first.
            val targetOffset = viewSize.value.height.toFloat()
            offsetY.floatValue = targetOffset

            offsetAnimatable.element.animateTo(
                targetValue = Offset(x = 0f, y = offsetY.floatValue),
                animationSpec =
                    tween(
                        durationMillis = 300,
                    ),
            )
            // animateTo suspends until the 300 ms tween ends, so onDismiss runs only after the
            // slide. If the animation is cancelled, animateTo throws and onDismiss is not reached.
            onDismiss()
        }
    }
}
