/*
 * Renders one trip item as a TripDataCard at a fixed 64dp height, using the item captured at
 * construction.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.uitrip.TripDataCard
import trip.TripItem

internal class TripDataItemContent(private val item: TripItem) {
    @Composable
    operator fun invoke() {
        TripDataCard(item, Modifier.height(64.dp))
    }
}
