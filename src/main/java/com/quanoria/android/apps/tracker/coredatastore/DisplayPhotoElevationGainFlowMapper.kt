/*
 * Wraps a Boolean collector so that each UserPreferences it receives is reduced to
 * isPhotoElevationGain before being forwarded downstream.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoElevationGainFlowMapper(
    @JvmField val downstream: FlowCollector<Boolean>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.isPhotoElevationGain)
    }
}
