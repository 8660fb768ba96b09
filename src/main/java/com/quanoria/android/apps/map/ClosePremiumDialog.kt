/*
 * Callback that sets premiumDialogVisible to false, clearing the flag the download click sets for
 * non-premium users.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState

internal class ClosePremiumDialog(private val premiumDialogVisible: MutableState<Boolean>) : Function0<Unit> {

    override operator fun invoke() {
        premiumDialogVisible.value = false
    }
}
