/*
 * Clears the resumed flag and sets paused, emitting only if not already paused.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onRouteAction() {
    isResumed.value = false
    if (!isPaused.value) isPaused.emit(true)
}
