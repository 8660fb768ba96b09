package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored index to ChartTimeMode; -1 or any index past the end yields REAL_TIME.
 */
class ChartTimeModeCollector2(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Stored as an ordinal; out-of-range values fall back to the default.
		downstream.emit(
			ChartTimeMode.values().getOrNull(
				(value as UserPreferences).chartTimeMode
			) ?: ChartTimeMode.REAL_TIME
		)
	}
}
