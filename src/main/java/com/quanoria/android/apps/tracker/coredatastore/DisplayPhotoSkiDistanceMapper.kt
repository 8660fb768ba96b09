/*
 * Passes the photo ski distance flag from every preferences update straight to the wrapped
 * collector, converting a preferences stream into booleans.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoSkiDistanceMapper(val downstream: FlowCollector<Boolean>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        val isDisplayPhotoSkiEnabled =
            value.isPhotoSkiDistance
        downstream.emit(isDisplayPhotoSkiEnabled)
    }
}
