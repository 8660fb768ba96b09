/*
 * Suspend transform that returns a UserPreferences rebuilt from prefs with the time-based audio
 * cue setting set.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime

class SetAudioCuesByTimeEdit(private val time: AudioCuesTime) : suspend (UserPreferences) -> UserPreferences {
    override suspend fun invoke(prefs: UserPreferences): UserPreferences {
        val builder = prefs.toBuilder()
        // Stores AudioCuesTime by ordinal, so its constant order must stay fixed for saved values.
        builder.setAudioCuesByTime(time.ordinal)
        return builder.build()
    }
}
