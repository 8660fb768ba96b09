/*
 * Turns each UserPreferences' audioCuesByDistance index into an AudioCuesDistance for the wrapped
 * collector; any out-of-range index, such as -1, yields NONE instead of throwing.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import kotlinx.coroutines.flow.FlowCollector

class AudioCuesDistanceCollector(
    private val upstream: FlowCollector<AudioCuesDistance>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            AudioCuesDistance.values().getOrElse(value.audioCuesByDistance) { AudioCuesDistance.NONE },
        )
}
