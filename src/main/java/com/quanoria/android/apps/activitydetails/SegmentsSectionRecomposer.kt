/*
 * Public entry point for the segments section, placing the titled list inside a Material 3 Surface
 * sized by the caller's modifier.
 */
package com.quanoria.android.apps.activitydetails

import app.ui.activity.ActivityDetailsUI
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActivitySegmentsData(
    data: ActivityDetailsUI,
    onShowMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier) {
        SegmentsSectionContent(data = data, onShowMore = onShowMore)
    }
}
