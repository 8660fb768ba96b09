package com.quanoria.android.apps.tracker.coredatastore

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

/**
 * Initialize the preferences with default values if it's the first time
 *
 * - Define UI display style based on activity name (app)
 * - Set default units for boat
 */
suspend fun TrackerPreferencesDataSource.initDefaults() {
    if (!wasFirstTimeSet()) {
        setupFirstTime()
        // The flag is written only after setupFirstTime finishes, so if setup throws, it runs
        // again on the next call.
        dataStore.updateData { it.toBuilder().setWasFirstTimeSetting(true).build() }

        /** Set default units for the boat app */
        when (activityName) {
            "boat" -> {
                // Boat units are set only on the first run, so a unit the user picks later is
                // kept.
                setSpeedUnit(unit = SpeedUnit.KNOT)
                setDistanceUnit(unit = DistanceUnit.NAUTICAL_MILES)
            }
        }
    }

    /** Set UI trip display type based on activity name */
    when (activityName) {
        "bike" -> {}
        "boat" -> {
            // This runs on every call, so boat settings are reapplied each time, while bike keeps
            // whatever display type is stored.
            setActivityType(activityType = ActivityType.BOAT)
            setTripDisplayType(uiDisplayType = TripUIDisplayType.BOAT)
        }
        else -> {
            setTripDisplayType(uiDisplayType = TripUIDisplayType.MAP)
        }
    }
}
