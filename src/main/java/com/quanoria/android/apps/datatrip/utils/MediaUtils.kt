package com.quanoria.android.apps.datatrip.utils

import android.content.Context
import android.media.MediaPlayer
import resources.R

/**
 * Holds the one player of the trip's sound cues, so a new cue stops the one playing.
 */
class MediaUtils(val context: Context) {
    var mediaPlayer: MediaPlayer? = null

    /** Plays the "started" cue. A cue that fails to play is skipped. */
    fun playStarted() {
        try {
            mediaPlayer?.let {
                it.stop()
                it.release()
            }
            val player = MediaPlayer.create(context, R.raw.started)
            mediaPlayer = player
            player?.setOnPreparedListener(MediaPlayerListener(this, 4))
        } catch (e: Exception) {
        }
    }
}
