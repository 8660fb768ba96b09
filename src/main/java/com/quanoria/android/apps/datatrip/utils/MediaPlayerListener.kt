package com.quanoria.android.apps.datatrip.utils

import android.media.MediaPlayer

/**
 * Starts a cue once its player is prepared. cue tells which one: 0 stopped, 1 distance,
 * 2 paused, 3 time, 4 started.
 */
class MediaPlayerListener(
    private val mediaUtils: MediaUtils,
    private val cue: Int,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.start()
    }
}
