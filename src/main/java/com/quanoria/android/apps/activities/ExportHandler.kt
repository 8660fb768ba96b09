/*
 * Logs "ActionExportTrips" through logTripOperationStart with an "ExportType" entry holding the
 * enum name of type. It then asks the view model to export, passing the activity before the type,
 * the reverse of invoke's order.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.ActivityListUI
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import util.MapUtils

class ExportHandler(
    private val viewModel: ActivitiesViewModel
) : (ExportType, ActivityListUI) -> Unit {

    override fun invoke(type: ExportType, activity: ActivityListUI) {
        AnalyticsLogger.instance.logTripOperationStart(
            "ActionExportTrips",
            MapUtils.mapOf("ExportType" to type.name)
        )
        viewModel.export(activity, type)
    }
}
