/*
 * Lists trip states, with PAUSED and AUTOPAUSED kept as separate values.
 */
package com.quanoria.android.apps.tracker.coremodel.trip

enum class TripState {
    ACTIVE,
    PAUSED,
    AUTOPAUSED,
    HISTORY
}
