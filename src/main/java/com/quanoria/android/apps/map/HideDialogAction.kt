/*
 * Callback that hides the dialog by setting its shared visibility state to false.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState

internal class HideDialogAction(private val dialogVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
