/*
 * Keeps the trip item list and modifier so TripData can be called again with them on
 * recomposition.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import trip.TripItem

internal class TripDataRecompose(
    private val data: List<TripItem>,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        TripData(
            data = data,
            modifier = modifier
        )
    }
}
