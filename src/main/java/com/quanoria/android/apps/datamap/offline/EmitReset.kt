package com.quanoria.android.apps.datamap.offline

/**
 * Updates state flow to [NotStarted] when download task has been reset
 */
internal suspend fun OfflineDownloadCallback.emitReset() {
    // NotStarted rather than DownloadProgress(0f), so a reset differs from a fresh start.
    state.emit(NotStarted)
}
