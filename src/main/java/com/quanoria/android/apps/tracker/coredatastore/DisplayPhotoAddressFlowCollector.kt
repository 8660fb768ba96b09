/*
 * Passes each UserPreferences value's isPhotoAddress flag to the downstream collector, the same
 * mapping DisplayPhotoAddressCollector applies.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoAddressFlowCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		downstream.emit(
			(value as UserPreferences).isPhotoAddress
		)
	}
}
