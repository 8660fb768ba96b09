/*
 * Lays out quick ride trips as a padded, horizontally centred column with 12 dp gaps: a grid of
 * fixed-height trip cards, then a see-more button that passes clicks to the caller's onShowMore.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.webcam.coredesignsystem.component.BorderButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.VerticalGrid
import resources.StringRes
import trip.TripItem

@Composable
internal fun QuickRidesListContent(data: List<TripItem>, onShowMore: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each trip is wrapped in its own composable lambda before reaching the grid along with
        // the count 2; an empty list gives an empty grid, but the button below still shows.
        VerticalGrid(
            data.map { item ->
                @Composable { QuickRideCardContent(item) }
            },
            2,
            Modifier.fillMaxWidth()
        )
        BorderButton(
            text = stringResource(StringRes.see_more),
            onClick = onShowMore
        )
    }
}
