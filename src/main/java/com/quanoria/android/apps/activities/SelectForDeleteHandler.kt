/*
 * Asks for a delete confirmation by storing the activity in deleteConfirmationVisibleDelegate,
 * which ConfirmDeleteAction reads and DismissDeleteAction clears.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI

class SelectForDeleteHandler(
    private val deleteConfirmationVisibleDelegate: MutableState<ActivityListUI?>
) : (ActivityListUI) -> Unit {

    override fun invoke(it: ActivityListUI) {
        deleteConfirmationVisibleDelegate.value = it
    }
}
