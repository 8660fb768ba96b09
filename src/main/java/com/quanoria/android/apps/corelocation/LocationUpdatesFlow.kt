package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.n_2
import logging.logMessage

/**
 * Body of the location updates callbackFlow: registers the listener
 * through startUpdates and removes it when the channel closes.
 */
internal suspend fun ProducerScope<*>.runLocationUpdates(
    manager: SharedLocationManager,
) {
    val locationListener = LocationChannelHolder(manager, n_2(this))
    // Store the listener before starting updates so onLocationFlowCompleted can clear it later.
    manager.locationListener = locationListener
    logMessage(manager::class.java.name, "location request init333")
    manager.startUpdates(
        locationListener,
        LocationUpdateErrorHandler(manager, this),
    )

    // awaitClose keeps the producer suspended until the channel closes. callbackFlow requires it,
    // or the flow fails.
    awaitClose(
        LocationUpdateCancelHandler(this, manager, locationListener),
    )
}
