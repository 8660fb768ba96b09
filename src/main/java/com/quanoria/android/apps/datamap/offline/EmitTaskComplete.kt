package com.quanoria.android.apps.datamap.offline

/**
 * Updates state flow to [Completed] when download task has been completed
 */
internal suspend fun OfflineDownloadCallback.emitTaskComplete() {
    // Completed carries no data, so the last progress value is not passed on.
    state.emit(Completed)
}
