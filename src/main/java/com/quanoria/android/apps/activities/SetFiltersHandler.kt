/*
 * Logs "ActionSetFilters" with the AnalyticsLogger instance, then hands the new FiltersUI to the
 * view model's onSetFilters.
 */
package com.quanoria.android.apps.activities

import util.Helpers as AnalyticsEvents
import app.activity.ui.FiltersUI
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

class SetFiltersHandler(
    private val viewModel: ActivitiesViewModel
) : (FiltersUI) -> Unit {

    override fun invoke(it: FiltersUI) {
        AnalyticsEvents.logEvent(AnalyticsLogger.instance, "ActionSetFilters")
        viewModel.onSetFilters(it)
    }
}
