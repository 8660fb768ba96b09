/*
 * Holds every argument of a single WeightPickerDialog call, so that call can be run again later
 * with the same inputs.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Re-runs the weight picker dialog composable with its captured arguments. */
internal class WeightPickerDialogContent(
    private val min: Int,
    private val max: Int,
    private val value: Int,
    private val unit: String,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Int) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Passes the captured changed flags, with their lowest bit set, through
        // updateChangedFlags, and passes the captured defaults unchanged. The incoming $changed
        // value is ignored.
        WeightPickerDialog(
            min = min,
            max = max,
            value = value,
            unit = unit,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            modifier = modifier,
            `$composer` = `$composer`,
            `$changed` = updateChangedFlags(changed or 0b0001),
            `$default` = default,
        )
    }
}
