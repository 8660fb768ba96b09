/*
 * Puts the segments list under a localized segments title through activityDataTitleableContent,
 * forwarding the activity details and the show-more callback unchanged.
 */
package com.quanoria.android.apps.activitydetails

import app.ui.activity.ActivityDetailsUI
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringRes

@Composable
internal fun SegmentsSectionContent(data: ActivityDetailsUI, onShowMore: () -> Unit) {
    activityDataTitleableContent(
        title = stringResource(StringRes.segments),
        additionalContent = { SegmentsListContent(data = data, onShowMore = onShowMore) },
    )
}
