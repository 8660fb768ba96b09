/*
 * Lays out the trip control buttons, centred in a full-width Box with vertical padding. Only the
 * trip state is taken from the UI data and passed on, together with the four callbacks unchanged.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.belnolix.TripUiState

@Composable
internal fun OngoingTripButtonsContent(
    data: TripUiState,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
) {
    // Full width lets Alignment.Center centre the buttons across the screen, and 12.dp is added
    // above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        TripStateButtons(
            tripState = data.state,
            onPause = onPause,
            onResume = onResume,
            onSave = onSave,
            onDiscard = onDiscard,
        )
    }
}
