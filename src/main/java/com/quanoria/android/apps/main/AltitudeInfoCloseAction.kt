/*
 * Closes the altitude info dialog by clearing the shared dialog state to null.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState

internal class AltitudeInfoCloseAction(
    private val infoDialogVisible: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        infoDialogVisible.value = null
    }
}
