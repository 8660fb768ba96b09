/*
 * Forwards the wasPreviewImageSynced flag of each UserPreferences value to the downstream
 * collector, one emission per incoming value.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class PreviewImageSyncedCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		downstream.emit(
			(value as UserPreferences).wasPreviewImageSynced
		)
	}
}
