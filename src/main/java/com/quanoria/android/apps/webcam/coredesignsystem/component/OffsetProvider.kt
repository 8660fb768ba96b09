/*
 * Reads the current y value of the offset Animatable and turns it into a pixel IntOffset with x
 * fixed at zero.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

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
    override fun invoke(thisOffset: Density): IntOffset = with(thisOffset) {
        // roundToInt rounds half up, so 12.5 gives 13 and -0.5 gives 0. A NaN y throws.
        IntOffset(x = 0, y = offsetAnimatable.element.value.y.roundToInt())
    }
}
