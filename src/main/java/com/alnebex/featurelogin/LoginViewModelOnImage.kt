package com.alnebex.featurelogin

import android.net.Uri

suspend fun LoginViewModel.onImage(uri: Uri) {
    // While loading, the photo is queued in pendingAction instead of being written to state.
    if (uiState.value is ChartsUiState.Loading) {
        pendingAction.emit(uri)
    } else {
        state.photoUri = uri
        stateFlow.emit(state)
    }
}
