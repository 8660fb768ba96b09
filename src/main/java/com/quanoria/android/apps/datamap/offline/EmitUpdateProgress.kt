package com.quanoria.android.apps.datamap.offline

/**
 * Updates state flow with the current download progress
 */
internal suspend fun OfflineDownloadCallback.emitUpdateProgress() {
    // The callback's progress is passed on unscaled, only converted to Float.
    state.emit(DownloadProgress(progress.toFloat()))
}
