/*
 * Forwards only the isPhotoMaxSpeed flag of each UserPreferences value to the wrapped Boolean
 * collector, one emission per input.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoMaxSpeedFlowMapper(
    @JvmField val downstream: FlowCollector<Boolean>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.isPhotoMaxSpeed)
    }
}
