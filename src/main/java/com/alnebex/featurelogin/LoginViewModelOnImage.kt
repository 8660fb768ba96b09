/*
 * Holds the image URI in pendingAction while loading; otherwise sets it and emits a form copy.
 */
package com.alnebex.featurelogin

import android.net.Uri

suspend fun LoginViewModel.onImage(uri: Uri) {
    if (uiState.value.isLoading) {
        pendingAction.emit(uri)
    } else {
        formState.photoUri = uri
        formStateFlow.emit(formState.copy())
    }
}
