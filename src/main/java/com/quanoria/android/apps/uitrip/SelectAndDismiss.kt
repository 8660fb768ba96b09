/*
 * Handles choosing one activity type. onSelect receives the captured item at once, and only then
 * is hide launched in the scope to fade and slide the sheet down and call onDismiss. So the
 * selection never waits for the animation, and onDismiss comes after it.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectAndDismiss(private val onSelect: Function1<ActivityType, Unit>, private val item: ActivityType, private val scope: CoroutineScope, private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, private val onDismiss: Function0<Unit>, private val alphaVisible: MutableState<Boolean>, private val viewSize: MutableState<IntSize>, private val offsetY: MutableFloatState) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(item)
        scope.launch {
            hide(offsetAnimatable, onDismiss, alphaVisible, viewSize, offsetY)
        }
    }
}
