/*
 * Handles a failed location request by logging it and closing the producer channel with that
 * exception, which ends the flow with it as the cause.
 */
package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.channels.ProducerScope
import logging.logMessage

internal class LocationUpdateErrorHandler(
    private val manager: SharedLocationManager,
    private val scope: ProducerScope<*>,
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        logMessage(manager::class.java.name, "location request error")
        scope.close(exception)
    }
}
