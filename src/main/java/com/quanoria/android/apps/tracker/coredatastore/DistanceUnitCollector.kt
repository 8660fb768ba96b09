package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored index to Unit; reordering Unit constants changes what existing stored indexes
 * mean.
 */
class DistanceUnitCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Stored as an ordinal; out-of-range values fall back to the default.
		downstream.emit(
			Unit.values().getOrNull(
				(value as UserPreferences).distanceUnit
			) ?: Unit.METRIC
		)
	}
}
