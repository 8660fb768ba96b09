/*
 * Runs when the location channel closes. It logs the cancellation, then unregisters the listener
 * from the fused location client so no further updates are sent to the closed channel.
 */
package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.channels.ProducerScope
import logging.logMessage

internal class LocationUpdateCancelHandler(
    private val scope: ProducerScope<*>,
    private val manager: SharedLocationManager,
    private val callback: LocationChannelHolder,
) : () -> Unit {
    override fun invoke() {
        logMessage(scope::class.java.name, "should cancel location")
        manager.fusedLocationClient.removeLocationUpdates(callback)
    }
}
