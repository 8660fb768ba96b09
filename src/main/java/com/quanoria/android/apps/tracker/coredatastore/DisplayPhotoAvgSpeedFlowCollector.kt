/*
 * Passes each UserPreferences value's isPhotoAvgSpeed flag to the downstream collector, the same
 * mapping that DisplayPhotoAvgSpeedCollector performs.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoAvgSpeedFlowCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		downstream.emit(
			(value as UserPreferences).isPhotoAvgSpeed
		)
	}
}
