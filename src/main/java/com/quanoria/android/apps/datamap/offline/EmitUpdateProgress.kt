package com.quanoria.android.apps.datamap.offline

import kotlinx.coroutines.CoroutineScope

/**
 * Updates state flow with the current download progress
 */
internal suspend fun OfflineDownloadCallback.emitUpdateProgress() {
    // The callback's progress is passed on unscaled, only converted to Float.
    state.emit(DownloadProgress(progress.toFloat()))
}

/** [emitUpdateProgress] as the coroutine the callback launches. */
internal class EmitUpdateProgress(private val callback: OfflineDownloadCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.emitUpdateProgress()
}
