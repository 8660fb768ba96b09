package com.quanoria.android.apps.datamap.offline

import kotlinx.coroutines.CoroutineScope

/**
 * Updates state flow to [Error] when download task has failed
 */
internal suspend fun OfflineDownloadCallback.emitTaskFailed() {
    // Error takes no arguments, so no failure cause reaches collectors.
    state.emit(Error.instance)
}

/** [emitTaskFailed] as the coroutine the callback launches. */
internal class EmitTaskFailed(private val callback: OfflineDownloadCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.emitTaskFailed()
}
