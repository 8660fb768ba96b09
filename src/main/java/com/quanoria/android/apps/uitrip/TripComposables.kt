package com.quanoria.android.apps.uitrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Slides the content below the view, then dismisses the sheet
suspend fun hide(offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, onDismiss: Function0<Unit>, alphaVisible: MutableState<Boolean>, viewSize: MutableState<IntSize>, offsetY: MutableFloatState) {
    // The alpha is cleared before the slide starts, so the fade and the movement begin together.
    alphaVisible.value = false
    // The full view height is the target, e.g. 2000 px, which moves the content's top to the
    // view's bottom edge.
    offsetY.floatValue = viewSize.value.height.toFloat()
    offsetAnimatable.element.animateTo(Offset(0f, offsetY.floatValue), tween(300))
    onDismiss.invoke()
}

// Jumps to the current offset, then slides the content up to the bottom of the view
fun checkSizes(viewSize: MutableState<IntSize>, scope: CoroutineScope, contentSize: MutableState<IntSize>, animating: MutableState<Boolean>, wasInitialDisplay: MutableState<Boolean>, offsetY: MutableFloatState, offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, alphaVisible: MutableState<Boolean>) {
    scope.launch {
        // A zero-length tween places the Animatable at the stored offset, so the following slide
        // starts from there.
        offsetAnimatable.element.animateTo(Offset(0f, offsetY.floatValue), tween(0))
        alphaVisible.value = true
        delay(10)
        // When the content is taller than the view, this value is negative. For example, 1000
        // minus 1400 gives -400.
        offsetY.floatValue = (viewSize.value.height - contentSize.value.height).toFloat()
        offsetAnimatable.element.animateTo(Offset(0f, offsetY.floatValue), tween(300))
        // Both flags are set only after the slide completes. A later size change that interrupts
        // this animation leaves them unset here.
        wasInitialDisplay.value = true
        animating.value = false
    }
}
