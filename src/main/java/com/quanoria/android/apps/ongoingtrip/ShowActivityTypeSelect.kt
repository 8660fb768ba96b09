/*
 * A no-argument callback object that sets activityTypeSelectVisible to true whenever it is
 * invoked.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal class ShowActivityTypeSelect(private val activityTypeSelectVisible: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        activityTypeSelectVisible.value = true
    }
}
