package com.quanoria.android.apps.datamap.offline

import kotlinx.coroutines.CoroutineScope

/**
 * Updates state flow to [NotStarted] when download task has been reset
 */
internal suspend fun OfflineDownloadCallback.emitReset() {
    // NotStarted rather than DownloadProgress(0f), so a reset differs from a fresh start.
    state.emit(NotStarted.instance)
}

/** [emitReset] as the coroutine the callback launches. */
internal class EmitReset(private val callback: OfflineDownloadCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.emitReset()
}
