/*
 * Closes the clear-cache confirmation by writing false to the shared visibility state.
 */
package com.quanoria.android.apps.offlinemaps

import androidx.compose.runtime.MutableState

internal class OfflineMapsScreenHideClearDialog(
    private val clearCacheConfirmVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { clearCacheConfirmVisible.value = false }
}
