/*
 * Renders TripData using only the tripCardTopData field of a TripUiState.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composable
import app.belnolix.TripUiState

@Composable
internal fun TripDataContent(data: TripUiState) {
    TripData(data.tripCardTopData)
}
