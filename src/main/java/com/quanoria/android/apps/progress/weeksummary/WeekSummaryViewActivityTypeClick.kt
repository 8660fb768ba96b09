/*
 * Adapts the view model to a plain (ActivityType) -> Unit callback by forwarding each click to
 * onActivityTypeClick.
 */
package com.quanoria.android.apps.progress.weeksummary

import com.quanoria.android.apps.tracker.coremodel.ActivityType

internal class WeekSummaryViewActivityTypeClick(
    private val viewModel: WeekSummaryViewModel
) : (ActivityType) -> Unit {
    override fun invoke(activityType: ActivityType) {
        viewModel.onActivityTypeClick(activityType)
    }
}
