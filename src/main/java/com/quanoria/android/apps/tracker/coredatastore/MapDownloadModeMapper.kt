/*
 * Turns the stored map download mode ordinal of each preferences update into a MapDownloadMode for
 * the wrapped collector.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import kotlinx.coroutines.flow.FlowCollector

class MapDownloadModeMapper(
    val downstream: FlowCollector<MapDownloadMode>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {

        // Unknown ordinals default to WIFI_CELLULAR rather than throwing.
        val mapDownloadMode = MapDownloadMode.values()
            .getOrNull(value.mapDownloadMode)
            ?: MapDownloadMode.WIFI_CELLULAR

        downstream.emit(mapDownloadMode)
    }
}
