/*
 * Turns a dismiss request into a call to hide with the sheet's shared scope, offset animation
 * holder, visibility flag, view size and offset state, so a plain dismissal takes the same
 * slide-out path as choosing an export.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ExportPickerSheetDismiss(
    private val scope: CoroutineScope?,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onDismiss: (() -> Unit)?,
    private val alphaVisible: MutableState<Boolean>,
    private val viewSize: MutableState<IntSize>,
    private val offsetY: MutableFloatState?
) : Function0<Unit> {
    /**
     * Nothing else runs here; onDismiss is only passed along for hide to use.
     */
    override fun invoke() {
        hide(
            scope,
            offsetAnimatable,
            onDismiss,
            alphaVisible,
            viewSize,
            offsetY
        )
    }
}
