package com.quanoria.android.apps.datamap.offline

/**
 * Updates state flow to [DownloadProgress] with 0% progress on download start
 */
internal suspend fun OfflineDownloadCallback.emitDownloadStarted() {
    // Zero progress is sent at once, before any progress update arrives.
    state.emit(DownloadProgress(0f))
}
