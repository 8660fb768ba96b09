/*
 * Hides the activity type selector by setting its shared visibility state to false.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState

internal class ActivityTypeHideAction(
    private val activityTypeSelectVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        activityTypeSelectVisible.value = false
    }

}
