/*
 * Maps each UserPreferences value to its cacheMapSource and emits it downstream, turning an empty
 * string into null.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class CacheMapSourceCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		downstream.emit(
			(value as UserPreferences).cacheMapSource.ifEmpty { null }
		)
	}
}
