/*
 * Clears the paused state, then flips the resumed flag on each call.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onFollowLocationAction() {
    isPaused.value = false
    isResumed.emit(!isResumed.value)
}
