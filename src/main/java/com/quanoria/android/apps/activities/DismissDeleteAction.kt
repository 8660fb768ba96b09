/*
 * Dismisses the delete confirmation without deleting, by clearing
 * deleteConfirmationVisibleDelegate that SelectForDeleteHandler sets.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI

class DismissDeleteAction(
    private val deleteConfirmationVisibleDelegate: MutableState<ActivityListUI?>
) : () -> Unit {

    override fun invoke() {
        deleteConfirmationVisibleDelegate.value = null
    }
}
