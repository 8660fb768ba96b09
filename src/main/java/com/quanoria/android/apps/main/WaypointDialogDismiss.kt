/*
 * Closes the waypoint dialog by writing false into the visibility state it was given.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState

private class WaypointDialogDismiss(
    private val waypointDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        waypointDialogVisible.value = false
    }
}
