/*
 * Maps each UserPreferences value to its connectedBluetoothDeviceName and emits it downstream,
 * turning an empty name into null.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class ConnectedBluetoothDeviceNameCollector(@JvmField val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		downstream.emit(
			(value as UserPreferences).connectedBluetoothDeviceName.ifEmpty { null }
		)
	}
}
