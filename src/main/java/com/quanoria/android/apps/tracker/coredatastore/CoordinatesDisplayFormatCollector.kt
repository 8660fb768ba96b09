/*
 * Turns each UserPreferences value into a CoordinatesDisplayFormat for the downstream collector;
 * the stored int indexes values(), so reordering the enum constants changes which format stored
 * data selects.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import kotlinx.coroutines.flow.FlowCollector

class CoordinatesDisplayFormatCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Stored as an ordinal; out-of-range values fall back to the default.
		downstream.emit(
			CoordinatesDisplayFormat.values().getOrNull(
				(value as UserPreferences).coordinatesDisplayFormat
			) ?: CoordinatesDisplayFormat.DMS
		)
	}
}
