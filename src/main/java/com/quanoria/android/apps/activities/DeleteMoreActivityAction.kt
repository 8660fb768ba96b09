/*
 * Passes the activity held in morePickerVisibleDelegate to onDelete. A null state does nothing,
 * and the state itself is only read here.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI

class DeleteMoreActivityAction(
    private val morePickerVisibleDelegate: MutableState<ActivityListUI?>,
    private val onDelete: (ActivityListUI) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        morePickerVisibleDelegate.value?.let { activity ->
            onDelete(activity)
        }
    }
}
