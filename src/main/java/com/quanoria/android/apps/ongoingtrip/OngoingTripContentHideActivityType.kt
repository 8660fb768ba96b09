/*
 * Callable that hides the activity-type selector by setting its shared visibility state false.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal class OngoingTripContentHideActivityType(
    private val activityTypeSelectVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        activityTypeSelectVisible.value = false
    }
}
