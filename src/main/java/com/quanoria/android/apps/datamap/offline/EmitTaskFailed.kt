package com.quanoria.android.apps.datamap.offline

/**
 * Updates state flow to [Error] when download task has failed
 */
internal suspend fun OfflineDownloadCallback.emitTaskFailed() {
    // Error takes no arguments, so no failure cause reaches collectors.
    state.emit(Error)
}
