/*
 * Carries out a confirmed delete. If deleteConfirmationVisibleDelegate holds an activity, it goes
 * to onDelete. The state is then set to null whether or not one was held.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI

class ConfirmDeleteAction(
    private val onDelete: (ActivityListUI) -> Unit,
    private val deleteConfirmationVisibleDelegate: MutableState<ActivityListUI?>
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        deleteConfirmationVisibleDelegate.value?.let { activity ->
            onDelete(activity)
        }
        deleteConfirmationVisibleDelegate.value = null
    }
}
