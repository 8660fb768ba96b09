/*
 * Passes the connected Bluetooth device name from each UserPreferences to the wrapped collector,
 * sending null when the name is empty.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class BluetoothDeviceNameFlowCollector(
    @JvmField val upstream: FlowCollector<CharSequence?>,
) : FlowCollector<UserPreferences> {

    override suspend fun emit(userPreferences: UserPreferences) {
        upstream.emit(userPreferences.connectedBluetoothDeviceName.let {
            // Only a zero-length name becomes null, so a name made of spaces is forwarded as it
            // is.
            if (it.isEmpty()) {
                null
            } else {
                it
            }
        })
    }
}
