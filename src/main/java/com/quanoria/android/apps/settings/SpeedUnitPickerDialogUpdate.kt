/*
 * Holds the arguments of one SpeedUnitPickerDialog call and, when invoked with a Composer, calls
 * SpeedUnitPickerDialog again with those same arguments.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

internal class SpeedUnitPickerDialogUpdate(
    private val onSet: (SpeedUnit) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is unused; the stored mask gets its low bit set before x_2.x, so a
        // stored 6 goes on as 7.
        SpeedUnitPickerDialog(
            onSet,
            onDismiss,
            modifier,
            composer,
            androidx.compose.runtime.x_2.x(changed or 1),
            defaultMask
        )
    }
}
