package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.flow.FlowCollector
import logging.logMessage

/**
 * Clears the registered location listener once the location flow completes.
 */
internal suspend fun SharedLocationManager.onLocationFlowCompleted(collector: FlowCollector<*>, cause: Throwable?) {
    // cause is null on normal completion and non-null on failure or cancellation.
    logMessage(collector::class.java.name, "completion")
    // The listener is cleared in either case.
    locationListener = null
}
