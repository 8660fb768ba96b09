/*
 * Decides on each trip update whether to play a time or distance audio cue, reading the user's
 * interval and unit preferences on every call. Per-trip markers hold the last interval boundary
 * cued and reset when a different trip id arrives. Each check compares progress since its marker
 * with the chosen interval, snaps the marker down to the latest boundary, and replaces the
 * MediaPlayer held by mediaUtils with one for the cue sound. The time check runs first, so when
 * both fire in one call the distance player replaces the time player.
 */
package com.quanoria.android.apps.datatrip.utils

import android.media.MediaPlayer
import resources.R
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import trip.TripWithData
import java.util.UUID

class AudioCuesUtilsImpl(
    private val preferences: PreferencesStore,
    private val mediaUtils: MediaUtils
): AudioCuesUtils {

    /**
     * Both markers start at zero for each trip, so the first cue fires after one full interval.
     * They persist across calls for the same trip.
     */
    private var lastTimeCueMillis: Long = 0
    private var lastDistanceCue: Float = 0f
    /**
     * Trip the two markers belong to; a different id in checkForCues resets both to zero.
     */
    private var tripId: UUID? = null

    override suspend fun checkForCues(tripWithData: TripWithData) {
        if (tripWithData.trip.id != tripId) {
            tripId = tripWithData.trip.id
            lastTimeCueMillis = 0
            lastDistanceCue = 0f
        }
        // --- TIME CUES ---
        val timeInterval = preferences.getAudioCuesByTime()
        // NONE maps to null, which skips the whole time check.
        val intervalMillis = when (timeInterval) {
            AudioCuesTime.NONE -> null
            AudioCuesTime.EVERY_1_MIN -> 1 * 60 * 1000L
            AudioCuesTime.EVERY_5_MIN -> 5 * 60 * 1000L
            AudioCuesTime.EVERY_15_MIN -> 15 * 60 * 1000L
            AudioCuesTime.EVERY_30_MIN -> 30 * 60 * 1000L
            AudioCuesTime.EVERY_HOUR -> 60 * 60 * 1000L
        }

        if (intervalMillis != null) {
            val elapsed = tripWithData.trip.timeElapsed

            if (elapsed - lastTimeCueMillis >= intervalMillis) {
                // Snapping keeps cues on boundaries and skips missed intervals: with a 60000 ms
                // interval and the marker at 120000, elapsed 250000 fires once and sets the marker
                // to 240000, so the next cue waits for 300000.
                lastTimeCueMillis = elapsed - (elapsed % intervalMillis)
                // play audio cue
                try {
                    // The previous player is stopped and released before being replaced; any
                    // exception in this block is swallowed, so a playback failure never prevents
                    // the distance check.
                    if (mediaUtils.mediaPlayer != null) {
                        mediaUtils.mediaPlayer?.stop()
                        mediaUtils.mediaPlayer?.release()
                    }
                    mediaUtils.mediaPlayer = MediaPlayer.create(
                        mediaUtils.context,
                        R.raw.audio_cue_time
                    )

                    mediaUtils.mediaPlayer?.setOnPreparedListener(
                        MediaPlayerListener(mediaUtils, 3)
                    )
                } catch (_: Exception) { }
            }
        }

        // --- DISTANCE CUES ---
        val distanceInterval = preferences.getAudioCuesByDistance()
        val unit = preferences.getDistanceUnit()

        // Imperial options are given in feet and converted to metres to match the metric branch,
        // for example EVERY_2_KM becomes 5280 ft, about 1609.34 m.
        val intervalMeters = when (unit) {
            Unit.METRIC -> when (distanceInterval) {
                AudioCuesDistance.NONE -> null
                AudioCuesDistance.EVERY_100_M -> 100f
                AudioCuesDistance.EVERY_200_M -> 200f
                AudioCuesDistance.EVERY_500_M -> 500f
                AudioCuesDistance.EVERY_1_KM -> 1000f
                AudioCuesDistance.EVERY_2_KM -> 2000f
                AudioCuesDistance.EVERY_5_KM -> 5000f
                AudioCuesDistance.EVERY_10_KM -> 10000f
            }

            Unit.IMPERIAL -> when (distanceInterval) {
                AudioCuesDistance.NONE -> null
                AudioCuesDistance.EVERY_100_M -> 300f
                AudioCuesDistance.EVERY_200_M -> 600f
                AudioCuesDistance.EVERY_500_M -> 1500f
                AudioCuesDistance.EVERY_1_KM -> 3000f
                AudioCuesDistance.EVERY_2_KM -> 5280f
                AudioCuesDistance.EVERY_5_KM -> 10560f
                AudioCuesDistance.EVERY_10_KM -> 26400f
            }?.let { feet -> feet * 0.3048f } // feet → m
        }

        if (intervalMeters != null) {
            val totalDistance = tripWithData.trip.totalDistance

            if (totalDistance - lastDistanceCue >= intervalMeters) {
                // Same snapping as the time marker: with a 1000 m interval and totalDistance 2350,
                // the marker becomes 2000 and the next cue fires at 3000.
                lastDistanceCue = totalDistance - (totalDistance % intervalMeters)
                // play audio cue
                try {
                    if (mediaUtils.mediaPlayer != null) {
                        mediaUtils.mediaPlayer?.stop()
                        mediaUtils.mediaPlayer?.release()
                    }
                    mediaUtils.mediaPlayer = MediaPlayer.create(
                        mediaUtils.context,
                        R.raw.audio_cue_distance
                    )

                    mediaUtils.mediaPlayer?.setOnPreparedListener(
                        MediaPlayerListener(mediaUtils, 1)
                    )
                } catch (_: Exception) { }
            }
        }
    }
}
