/*
 * Stores one complete set of arguments for CentimetersHeightPickerDialog, so the dialog call can
 * be replayed by invoking this object inside a composition. Each invocation passes the stored min,
 * max, value, callbacks and modifier through unchanged.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Runs the dialog again with the arguments of its last call.
internal class CentimetersHeightPickerUpdateScope(
    private val min: Int,
    private val max: Int,
    private val value: Int,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Int) -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        CentimetersHeightPickerDialog(
            min = min,
            max = max,
            value = value,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            modifier = modifier,
        )
    }
}
