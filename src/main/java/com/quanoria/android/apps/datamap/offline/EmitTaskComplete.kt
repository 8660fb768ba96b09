package com.quanoria.android.apps.datamap.offline

import kotlinx.coroutines.CoroutineScope

/**
 * Updates state flow to [Completed] when download task has been completed
 */
internal suspend fun OfflineDownloadCallback.emitTaskComplete() {
    // Completed carries no data, so the last progress value is not passed on.
    state.emit(Completed.instance)
}

/** [emitTaskComplete] as the coroutine the callback launches. */
internal class EmitTaskComplete(private val callback: OfflineDownloadCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.emitTaskComplete()
}
