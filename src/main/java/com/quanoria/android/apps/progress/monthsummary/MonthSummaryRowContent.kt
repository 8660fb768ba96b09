/*
 * Adds one lazy-list item per activity type in a month summary, each drawn as a 42 dp activity
 * icon with 8 dp end padding.
 */
package com.quanoria.android.apps.progress.monthsummary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActivityTypeIcon
import monthdata.MonthSummaryData

/**
 * The summary data is fixed at construction, so showing different data needs a new instance.
 */
internal class MonthSummaryRowContent(
    private val data: MonthSummaryData,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope,
    ) = lazyListScope.run {
        val items = data.activityTypes
        // Order and count follow activityTypes, which arrives distinct; an empty list adds no
        // items.
        items(items) { activityType ->
            ActivityTypeIcon(
                false,
                true,
                false,
                activityType,
                Modifier
                    .size(42.dp)
                    .padding(end = 8.dp),
                currentComposer,
                0,
                0,
            )
        }
    }
}
