/*
 * Callback that sets cellularDialogVisible to false, clearing the flag the download click sets on
 * cellular connections.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState

internal class CloseCellularDialog(private val cellularDialogVisible: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        cellularDialogVisible.value = false
    }
}
