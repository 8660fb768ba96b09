package com.quanoria.android.apps.datamap.offline

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [Error] to the given collector
 */
internal suspend fun FlowCollector<OfflineDownloadState>.emitDownloadError() {
    // Emits to the given collector rather than to a callback's state.
    emit(Error.instance)
}

/** The flow of a download that can't start: [emitDownloadError] as the flow's block. */
internal class EmitDownloadError : suspend (FlowCollector<OfflineDownloadState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OfflineDownloadState>) = collector.emitDownloadError()
}
