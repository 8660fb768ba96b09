/*
 * Draws the export row for one list position: positions 0, 1 and 2 become MoreItem rows for GPX,
 * KML and KMZ, with string-resource labels and click objects that call onExport with their type
 * and then hide the sheet. The index's change state is first folded into the changed flags, which
 * may let the whole row be skipped.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ExportPickerSheetItems(
    private val onExport: (ExportType) -> Unit,
    private val scope: CoroutineScope?,
    private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val onDismiss: (() -> Unit)?,
    private val alphaVisible: MutableState<Boolean>,
    private val viewSize: MutableState<IntSize>,
    private val offsetY: MutableFloatState?
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Bits 4 to 6 describe the index; when the caller left them at 0, 32 is added if the
        // composer reports a new index and 16 if not.
        if ((changed and 0x70) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Skip when the index is unchanged and the composer allows skipping
        if ((changed and 0x2d1) == 144) {
            // With mask 0x2d1 the test needs 16 and 128 set and bits 0, 6 and 9 clear: changed 128
            // with an unchanged index becomes 144 and may skip, while a changed index gives 160,
            // which masks to 128, so the row is redrawn.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (index) {
            0 -> {
                // Each branch opens a group with its own key, so the three row kinds keep separate
                // slot data.
                composer.startReplaceableGroup(1397719991)
                // The null modifier is paired with default mask 4, the bit for the third
                // parameter.
                MoreItem(
                    stringResource(
                        R.string.export_to_gpx,
                        composer,
                        0
                    ), ExportPickerSheetGpxClick(
                        onExport,
                        scope,
                        offsetAnimatable,
                        onDismiss,
                        alphaVisible,
                        viewSize,
                        offsetY
                    ), null, composer, 0, 4
                )
                composer.endReplaceableGroup()
            }

            1 -> {
                composer.startReplaceableGroup(1398144567)
                MoreItem(
                    stringResource(
                        R.string.export_to_kml,
                        composer,
                        0
                    ), ExportPickerSheetKmlClick(
                        onExport,
                        scope,
                        offsetAnimatable,
                        onDismiss,
                        alphaVisible,
                        viewSize,
                        offsetY
                    ), null, composer, 0, 4
                )
                composer.endReplaceableGroup()
            }

            2 -> {
                composer.startReplaceableGroup(1398569143)
                MoreItem(
                    stringResource(
                        R.string.export_to_kmz,
                        composer,
                        0
                    ), ExportPickerSheetKmzClick(
                        onExport,
                        scope,
                        offsetAnimatable,
                        onDismiss,
                        alphaVisible,
                        viewSize,
                        offsetY
                    ), null, composer, 0, 4
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // An empty group keeps start and end calls balanced for positions beyond 2, which
                // the list's count of 3 never produces.
                composer.startReplaceableGroup(1398973569)
                composer.endReplaceableGroup()
            }
        }
    }
}
