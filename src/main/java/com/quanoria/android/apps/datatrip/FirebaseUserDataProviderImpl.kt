/*
 * Builds the user property map from stored preferences, one entry per setting under a fixed key.
 */
package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource

class FirebaseUserDataProviderImpl(private val preferences: PreferencesStore) : com.quanoria.android.apps.firebase.manager.lib.android.UserDataProvider {

    override suspend fun getUserProperties(): Map<String, Any?>{
        // The store must actually be a TrackerPreferencesDataSource, or this cast throws
        // ClassCastException before any getter runs.
        return (preferences as TrackerPreferencesDataSource).run {
            // mapOf keeps insertion order, so entries appear as listed here.
            mapOf(
                "UserId" to getUserId(),
                "MapSource" to getMapSource(),
                "DistanceUnit" to getDistanceUnit(),
                "SpeedUnit" to getSpeedUnit(),
                "ElevationUnit" to getElevationUnit(),
                "ActivityType" to getActivityType(),
                "CoordinateFormat" to getCoordinateFormat()
            )
        }
    }
}
