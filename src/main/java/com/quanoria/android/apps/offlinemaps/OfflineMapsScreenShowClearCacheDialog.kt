/*
 * Opens the clear-cache confirmation by writing true to the shared visibility state.
 */
package com.quanoria.android.apps.offlinemaps

import androidx.compose.runtime.MutableState

internal class OfflineMapsScreenShowClearCacheDialog(
    private val clearCacheConfirmVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { clearCacheConfirmVisible.value = true }
}
