/*
 * Maps each UserPreferences emission to isPhotoMaxSpeed and passes the Boolean straight to
 * downstream, with no buffering or filtering.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoMaxSpeedMapper(
    @JvmField val downstream: FlowCollector<Boolean>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.isPhotoMaxSpeed)
    }
}
