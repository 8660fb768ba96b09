/*
 * Restarts ExportPickerSheet with the visible flag, callbacks and changed flags captured when it
 * was created.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ExportPickerSheetRecompose(
    private val visible: Boolean,
    private val onExport: (ExportType) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Sets the lowest changed bit before updateChangedFlags; the incoming changed argument is
        // ignored.
        ExportPickerSheet(
            visible,
            onExport,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
