/*
 * Supplies the sheet's pixel offset from the current vertical value of the shared offset
 * Animatable. The x value is always 0, and the density argument is not used.
 */
package com.quanoria.android.apps.activities

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class FiltersBottomSheetOffsetProvider(
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>
) : Function1<Density,IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // The value is rounded to the nearest pixel, so a y of 1199.6 gives 1200.
        return IntOffset(0, offsetAnimatable.element.value.y.roundToInt())
    }
}
