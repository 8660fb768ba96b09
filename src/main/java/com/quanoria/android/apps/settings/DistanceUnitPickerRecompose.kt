/*
 * Stores the dialog's arguments so that a Composer can call DistanceUnitPickerDialog again with
 * the same inputs. The `$changed` value passed in at call time is ignored in favour of the stored
 * flags.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit

internal class DistanceUnitPickerRecompose(
    private val onSet: (DistanceUnit) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        DistanceUnitPickerDialog(
            onSet,
            onDismiss,
            modifier,
            `$composer`,
            updateChangedFlags(changed or 0x1),
            defaultFlags,
        )
    }
}
