/*
 * Passes the bike speed-and-cadence BLE device name from each UserPreferences to the wrapped
 * collector, sending null when the name is empty.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class BikeSpeedAndCadenceDeviceNameFlowCollector(
    @JvmField val upstream: FlowCollector<CharSequence?>,
) : FlowCollector<UserPreferences> {

    override suspend fun emit(userPreferences: UserPreferences) {
        upstream.emit(userPreferences.bikeSpeedAndCadenceBLEDeviceName.let {
            // Only a zero-length name becomes null, so a name made of spaces passes through
            // unchanged.
            if (it.isEmpty()) {
                null
            } else {
                it
            }
        })
    }
}
