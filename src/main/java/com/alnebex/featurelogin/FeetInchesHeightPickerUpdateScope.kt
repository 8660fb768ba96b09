/*
 * Stores one complete set of arguments for FeetInchesHeightPickerDialog, so the dialog call can be
 * replayed by invoking this object inside a composition. Each invocation passes the stored feet,
 * inches, callbacks and modifier through unchanged.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Runs the dialog again with the arguments of its last call.
internal class FeetInchesHeightPickerUpdateScope(
    private val valueFt: Int,
    private val valueIn: Int,
    private val onDismiss: () -> Unit,
    private val onConfirm: (
        Int,
        Int,
    ) -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        FeetInchesHeightPickerDialog(
            valueFt = valueFt,
            valueIn = valueIn,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            modifier = modifier,
        )
    }
}
