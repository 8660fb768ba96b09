/*
 * Closes the activity menu by resetting morePickerVisibleDelegate to null, the state
 * SetMorePickerActivityAction fills.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI

class CloseMorePickerAction(
    private val morePickerVisibleDelegate: MutableState<ActivityListUI?>
) : () -> Unit {

    override fun invoke() {
        morePickerVisibleDelegate.value = null
    }
}
