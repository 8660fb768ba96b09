/*
 * Sets pickFileConfirmVisible to false. HistoryScreenPickConfirmShow sets the same state to true.
 */
package com.quanoria.android.apps.history

import androidx.compose.runtime.MutableState

internal class HistoryScreenHideConfirm(private val pickFileConfirmVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        pickFileConfirmVisible.value = false
    }
}
