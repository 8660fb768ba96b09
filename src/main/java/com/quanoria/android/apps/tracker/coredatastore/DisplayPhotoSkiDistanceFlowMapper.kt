/*
 * Reduces each preferences update to its photo ski distance flag and emits that boolean to the
 * wrapped collector unchanged.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoSkiDistanceFlowMapper(val downstream: FlowCollector<Boolean>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        val isDisplayPhotoSkiEnabled = value.isPhotoSkiDistance
        downstream.emit(isDisplayPhotoSkiEnabled)
    }
}
