/*
 * A no-argument callback object that sets waypointDialogVisible to false each time it is invoked.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal class HideWaypointDialog(val waypointDialogVisible: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        waypointDialogVisible.value = false
    }
}
