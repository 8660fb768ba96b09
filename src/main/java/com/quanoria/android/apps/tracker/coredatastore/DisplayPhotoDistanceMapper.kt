/*
 * Passes the isPhotoDistance flag of each UserPreferences emitted into it to the wrapped Boolean
 * collector, one emission per input.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoDistanceMapper(
    @JvmField val downstream: FlowCollector<Boolean>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.isPhotoDistance)
    }
}
