/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the distance-based
 * audio cue setting set.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance

class SetAudioCuesByDistanceEdit(private val distance: AudioCuesDistance) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        // Stores AudioCuesDistance by ordinal, so its constant order must stay fixed for saved
        // values.
        builder.setAudioCuesByDistance(distance.ordinal)
        return builder.build()
    }
}
