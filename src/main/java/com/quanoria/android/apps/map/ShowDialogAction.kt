/*
 * Callback that shows the dialog by setting its shared visibility state to true.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(private val dialogVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = true
    }
}
