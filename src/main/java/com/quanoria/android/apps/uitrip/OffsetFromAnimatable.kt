/*
 * Turns the animatable's current offset into an IntOffset: x is always 0 and y is the rounded
 * vertical value, e.g. 1399.6 becomes 1400. It reads element on each call, so it follows whatever
 * Animatable the Ref holds at that moment.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class OffsetFromAnimatable(private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>) : Function1<Density, IntOffset> {
    override fun invoke(p1: Density): IntOffset {
        return IntOffset(0, offsetAnimatable.element.value.y.roundToInt())
    }
}
