/*
 * Reduces each incoming UserPreferences to its isPhotoElevationGain flag and emits that flag
 * downstream within the same suspending call.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoElevationGainMapper(
    @JvmField val downstream: FlowCollector<Boolean>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.isPhotoElevationGain)
    }
}
