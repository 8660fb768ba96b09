/*
 * Turns the current y of the shared offset animatable into a whole-pixel offset, with x always 0;
 * the density argument is not used.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class OffsetProvider(
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
) : (Density) -> IntOffset {
    /**
     * element is read on every call, so a replaced Animatable is picked up. y is rounded to the
     * nearest integer, so 1199.6 becomes 1200.
     */
    override fun invoke(
        density: Density,
    ): IntOffset =
        IntOffset(
            x = 0,
            y = offsetAnimatable.element.value.y.roundToInt(),
        )
}
