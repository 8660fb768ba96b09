/*
 * Clears the paused flag, then the resumed flag.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onMapMoveAction() {
    isPaused.emit(false)
    isResumed.emit(false)
}
