/*
 * Holds the arguments of one ExportPickerSheet call and repeats that call with them when invoked.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ExportPickerSheetRecompose2(
    private val visible: Boolean,
    private val onExport: (ExportType) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The stored flags get their lowest bit set and pass through updateChangedFlags; changed
        // is unused.
        ExportPickerSheet(
            visible,
            onExport,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
