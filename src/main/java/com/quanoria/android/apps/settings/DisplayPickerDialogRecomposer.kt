/*
 * Stores onSet, onDismiss and a modifier, and when invoked inside composition passes all three
 * unchanged to DisplayPickerDialog. Named arguments keep each value matched even though the
 * constructor lists them in a different order.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType

class DisplayPickerDialogRecomposer(
    private val onSet: (TripUIDisplayType) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        DisplayPickerDialog(
            onSet = onSet,
            onDismiss = onDismiss,
            modifier = modifier,
        )
    }
}
