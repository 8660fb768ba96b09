package com.quanoria.android.apps.datamap.offline

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [Error] to the given collector
 */
internal suspend fun FlowCollector<OfflineDownloadState>.emitDownloadError() {
    // Emits to the given collector rather than to a callback's state.
    emit(Error)
}
