/*
 * Logs the received NMEA pair, which may be null, under the manager's class name.
 */
package com.quanoria.android.apps.corelocation

import kotlin.Pair
import logging.logMessage

internal suspend fun SharedLocationManager.logNmeaPair(pair: Pair<Double, Long>?) {
    logMessage(javaClass.name, "got nmea $pair")
}
