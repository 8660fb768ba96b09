/*
 * Captures the trip state, the three action callbacks and the modifier, then calls SheetList with
 * exactly those values, unchanged, each time it is composed.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.belnolix.TripUiState

internal class SheetListRecompose(
    private val data: TripUiState,
    private val onActivityType: () -> Unit,
    private val onSos: () -> Unit,
    private val onGpsDetails: () -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SheetList(
            data = data,
            onActivityType = onActivityType,
            onSos = onSos,
            onGpsDetails = onGpsDetails,
            modifier = modifier
        )
    }
}
