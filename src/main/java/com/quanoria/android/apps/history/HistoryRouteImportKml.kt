/*
 * Logs ActionImportKml, then calls viewModel.importFile with the picked Uri and false.
 * HistoryRouteImportGpx follows the same path with true.
 */
package com.quanoria.android.apps.history

import android.net.Uri
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import util.Helpers

internal class HistoryRouteImportKml(private val viewModel: HistoryViewModel) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        Helpers.logEvent(AnalyticsLogger.shared, "ActionImportKml")
        viewModel.importFile(it, false)
    }
}
