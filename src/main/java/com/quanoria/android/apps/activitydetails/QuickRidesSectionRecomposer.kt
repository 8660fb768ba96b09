/*
 * Public entry point for the quick rides section, placing the titled list inside a Material 3
 * Surface sized by the caller's modifier.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import trip.TripItem

@Composable
fun ActivityQuickRidesData(
    data: List<TripItem>,
    onShowMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier) {
        QuickRidesSectionContent(data = data, onShowMore = onShowMore)
    }
}
