/*
 * Stores a newly reported view size and then calls checkSizes with the sheet's shared state. Each
 * report launches a new slide whose target is this view height minus the content height.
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

class ViewSizeChanged(private val viewSize: MutableState<IntSize>, private val scope: CoroutineScope, private val contentSize: MutableState<IntSize>, private val animating: MutableState<Boolean>, private val wasInitialDisplay: MutableState<Boolean>, private val offsetY: MutableFloatState, private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, private val alphaVisible: MutableState<Boolean>) : Function1<IntSize, Unit> {
    override fun invoke(p1: IntSize) {
        // Stored before checkSizes runs so the launched coroutine reads the new height, e.g. view
        // 1800 and content 600 give a target of 1200.
        this.viewSize.value = p1
        checkSizes(viewSize, scope, contentSize, animating, wasInitialDisplay, offsetY, offsetAnimatable, alphaVisible)
    }
}
