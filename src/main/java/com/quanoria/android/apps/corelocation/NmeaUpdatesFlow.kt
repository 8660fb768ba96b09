package com.quanoria.android.apps.corelocation

import android.location.OnNmeaMessageListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.n_2
import logging.logMessage

/**
 * Body of the NMEA updates callbackFlow: registers an NMEA listener
 * and removes it when the channel closes. Failures are ignored.
 */
internal suspend fun ProducerScope<*>.runNmeaUpdates(manager: SharedLocationManager) {
    // One listener instance is used for both add and remove, so removal matches registration.
    var callback: Any? = NmeaListener(manager, n_2(this))
    logMessage(javaClass.name, "start nmea")
    try {
        // A failed registration, such as a missing location permission, leaves the flow open but
        // silent.
        manager.locationManager.addNmeaListener(callback as OnNmeaMessageListener, null)
    } catch (e: Exception) {}
    // Removal failures are swallowed, so closing never throws here.
    awaitClose {
        try {
            logMessage(javaClass.name, "should cancel location 2")
            manager.locationManager.removeNmeaListener(callback as OnNmeaMessageListener)
        }catch (e: Exception) {}
    }
}
