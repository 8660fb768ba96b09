/*
 * Converts each UserPreferences value into an AudioCuesDistance and passes it on to the wrapped
 * collector, so there is one downstream emission for each preferences emission.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import kotlinx.coroutines.flow.FlowCollector

class AudioCuesDistanceFlowCollector (
    @JvmField val upstream: FlowCollector<AudioCuesDistance>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(userPreferences: UserPreferences) {
        // The stored integer is used as an ordinal index, so a negative or too-large value falls
        // back to NONE.
        val audioCuesDistance =
            AudioCuesDistance
                .values()
                .getOrElse(userPreferences.audioCuesByDistance) { AudioCuesDistance.NONE }
        upstream.emit(audioCuesDistance)
    }
}
