/*
 * Forwards the isPhotoAddress flag of each UserPreferences value downstream; a value of any other
 * type fails the cast with ClassCastException.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayPhotoAddressCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		downstream.emit(
			(value as UserPreferences).isPhotoAddress
		)
	}
}
