/*
 * Launches hide in the held scope: the sheet fades out and slides down to the view's height, and
 * onDismiss runs only after that 300 ms slide ends. invoke itself returns at once, and unlike
 * SelectAndDismiss it selects nothing.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissSheet(private val scope: CoroutineScope, private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, private val onDismiss: Function0<Unit>, private val alphaVisible: MutableState<Boolean>, private val viewSize: MutableState<IntSize>, private val offsetY: MutableFloatState) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            hide(offsetAnimatable, onDismiss, alphaVisible, viewSize, offsetY)
        }
    }
}
