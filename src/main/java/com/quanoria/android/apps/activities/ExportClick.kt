/*
 * When morePickerVisibleDelegate holds an activity, calls onExport with the chosen type and that
 * activity; a null state does nothing.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI

class ExportClick(
    private val morePickerVisibleDelegate: MutableState<ActivityListUI?>,
    private val onExport: (ExportType, ActivityListUI) -> Unit
) : (ExportType) -> Unit {

    override fun invoke(it: ExportType) {
        morePickerVisibleDelegate.value?.let { activity ->
            onExport(it, activity)
        }
    }
}
