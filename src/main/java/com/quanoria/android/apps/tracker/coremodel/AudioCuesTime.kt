/*
 * Lists time intervals for audio cues, with NONE as the first option.
 */
package com.quanoria.android.apps.tracker.coremodel

enum class AudioCuesTime {
    NONE, EVERY_1_MIN, EVERY_5_MIN, EVERY_15_MIN, EVERY_30_MIN, EVERY_HOUR
}
