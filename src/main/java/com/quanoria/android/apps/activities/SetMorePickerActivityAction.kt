/*
 * Stores the captured activity in morePickerVisibleDelegate; MoreActivityClick passes this to
 * showAdThen, and CloseMorePickerAction resets the state to null.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI

class SetMorePickerActivityAction(
    private val activity: ActivityListUI,
    private val morePickerVisibleDelegate: MutableState<ActivityListUI?>
) : () -> Unit {

    override fun invoke() {
        morePickerVisibleDelegate.value = activity
    }
}
