/*
 * Puts the quick rides list under a localized quick rides title through
 * activityDataTitleableContent, forwarding the trips and the show-more callback unchanged.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringRes
import trip.TripItem

@Composable
internal fun QuickRidesSectionContent(data: List<TripItem>, onShowMore: () -> Unit) {
    activityDataTitleableContent(
        title = stringResource(StringRes.quick_rides),
        additionalContent = { QuickRidesListContent(data = data, onShowMore = onShowMore) },
    )
}
