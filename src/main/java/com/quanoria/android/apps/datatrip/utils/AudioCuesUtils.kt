package com.quanoria.android.apps.datatrip.utils

import trip.TripWithData

interface AudioCuesUtils {
    /** Plays the time and distance cues that the trip has reached since the last call. */
    suspend fun checkForCues(tripWithData: TripWithData)
}
