/*
 * Supplies the sheet's pixel offset, read from the shared offset animation at each call so
 * placement follows the running animation.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class ExportPickerSheetOffset(
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>
) : Function1<Density, IntOffset> {
    override fun invoke(offset: Density): IntOffset {
        // x stays 0; y rounds to the nearest pixel, e.g. 412.6 becomes 413.
        return IntOffset(
            0,
            offsetAnimatable.element.value.y.roundToInt()
        )
    }
}
