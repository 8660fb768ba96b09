/*
 * Logs "ActionDeleteTrip" with the AnalyticsLogger instance, then asks the view model to delete
 * the activity; the log runs first.
 */
package com.quanoria.android.apps.activities

import util.Helpers as AnalyticsEvents
import app.activity.ui.ActivityListUI
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

class DeleteHandler(
    private val viewModel: ActivitiesViewModel
) : (ActivityListUI) -> Unit {

    override fun invoke(it: ActivityListUI) {
        AnalyticsEvents.logEvent(AnalyticsLogger.instance, "ActionDeleteTrip")
        viewModel.delete(it)
    }
}
