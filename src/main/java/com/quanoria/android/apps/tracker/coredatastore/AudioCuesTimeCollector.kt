/*
 * Turns each UserPreferences' audioCuesByTime index into an AudioCuesTime for the wrapped
 * collector; any out-of-range index, such as -1, yields NONE instead of throwing.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import kotlinx.coroutines.flow.FlowCollector

class AudioCuesTimeCollector(
    private val upstream: FlowCollector<AudioCuesTime>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            AudioCuesTime.values().getOrElse(value.audioCuesByTime) { AudioCuesTime.NONE },
        )
}
