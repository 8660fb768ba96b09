/*
 * Logs the ActionImportGpx event, then passes the picked Uri to viewModel.importFile with true.
 * HistoryRouteImportKml passes false instead.
 */
package com.quanoria.android.apps.history

import android.net.Uri
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import util.Helpers

internal class HistoryRouteImportGpx(private val viewModel: HistoryViewModel) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        Helpers.logEvent(AnalyticsLogger.shared, "ActionImportGpx")
        viewModel.importFile(it, true)
    }
}
