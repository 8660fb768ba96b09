/*
 * Handles a tap on the KMZ row: ExportType.KMZ goes to onExport, then hide slides the sheet away
 * using the same shared state as the other rows and the dismiss handler.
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

internal class ExportPickerSheetKmzClick(
    private val onExport: (ExportType) -> Unit,
    private val scope: CoroutineScope?,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onDismiss: (() -> Unit)?,
    private val alphaVisible: MutableState<Boolean>,
    private val viewSize: MutableState<IntSize>,
    private val offsetY: MutableFloatState?
) : Function0<Unit> {
    override fun invoke() {
        // Ordered before hide, so an exception from onExport means hide is never called.
        onExport(ExportType.KMZ)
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
