/*
 * Sets pickFileConfirmVisible to true. HistoryScreenPickConfirmAd passes it to runAfterAd.
 */
package com.quanoria.android.apps.history

import androidx.compose.runtime.MutableState

internal class HistoryScreenPickConfirmShow(private val pickFileConfirmVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        pickFileConfirmVisible.value = true
    }
}
