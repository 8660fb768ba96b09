/*
 * Emits each UserPreferences value's currentUserId downstream, or null for -1; any other id, 0
 * included, passes through unchanged.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserIdCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// -1 means no user id is stored
		downstream.emit(
			(value as UserPreferences).currentUserId.let { if (it == -1L) null else it }
		)
	}
}
