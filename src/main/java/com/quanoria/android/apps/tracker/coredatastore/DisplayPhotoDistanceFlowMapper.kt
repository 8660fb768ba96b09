/*
 * Adapts a Boolean collector to receive UserPreferences, emitting only the isPhotoDistance flag of
 * each value it is given.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoDistanceFlowMapper(
    @JvmField val downstream: FlowCollector<Boolean>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.isPhotoDistance)
    }
}
