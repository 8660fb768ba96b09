/*
 * Fills the sheet's lazy list with exactly three rows whose content is drawn by
 * ExportPickerSheetItems, handing it the export callback and the shared state that hide needs.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ExportPickerSheetLazyContent(
    private val onExport: (ExportType) -> Unit,
    private val scope: CoroutineScope?,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onDismiss: (() -> Unit)?,
    private val alphaVisible: MutableState<Boolean>,
    private val viewSize: MutableState<IntSize>,
    private val offsetY: MutableFloatState?
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // The count of 3 matches positions 0 to 2 handled in ExportPickerSheetItems; raising it
        // without adding a branch there would produce empty rows from its else case. With a null
        // key, rows are identified by position.
        lazyColumn.items(
            count = 3,
            key = null,
            itemContent = composableLambdaInstance(
                601755545,
                true,
                ExportPickerSheetItems(
                    onExport,
                    scope,
                    offsetAnimatable,
                    onDismiss,
                    alphaVisible,
                    viewSize,
                    offsetY
                )
            )
        )
    }
}
