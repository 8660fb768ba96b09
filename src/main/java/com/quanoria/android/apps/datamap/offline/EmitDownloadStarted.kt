package com.quanoria.android.apps.datamap.offline

import kotlinx.coroutines.CoroutineScope

/**
 * Updates state flow to [DownloadProgress] with 0% progress on download start
 */
internal suspend fun OfflineDownloadCallback.emitDownloadStarted() {
    // Zero progress is sent at once, before any progress update arrives.
    state.emit(DownloadProgress(0f))
}

/** [emitDownloadStarted] as the coroutine the callback launches. */
internal class EmitDownloadStarted(private val callback: OfflineDownloadCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.emitDownloadStarted()
}
