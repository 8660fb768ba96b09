/*
 * Converts each UserPreferences value into an AudioCuesTime and passes it on to the wrapped
 * collector, so there is one downstream emission for each preferences emission.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import kotlinx.coroutines.flow.FlowCollector

class AudioCuesTimeFlowCollector (
    @JvmField val upstream: FlowCollector<AudioCuesTime>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(userPreferences: UserPreferences) {
        // The stored integer is used as an ordinal index, so any out-of-range value, such as -1,
        // falls back to NONE.
        val audioCuesTime =
            AudioCuesTime
                .values()
                .getOrElse(userPreferences.audioCuesByTime) { AudioCuesTime.NONE }
        upstream.emit(audioCuesTime)
    }
}
