/*
 * Draws one segment, a trip item, as an 84 dp tall dashboard-style trip card, used as a single
 * cell of the segments grid.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.uitrip.TripDataCard
import trip.TripItem

@Composable
internal fun SegmentCardContent(item: TripItem) {
    TripDataCard(
        item = item,
        modifier = Modifier.height(84.dp),
        forDashboard = true
    )
}
