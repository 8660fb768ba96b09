/*
 * Opens the altitude info dialog by writing the state's infoDialog value into the shared dialog
 * state.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState

import model.AltitudeUiState

internal class AltitudeInfoOpenAction(
    private val data: AltitudeUiState,
    private val infoDialogVisible: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        infoDialogVisible.value = data.infoDialog
    }
}
