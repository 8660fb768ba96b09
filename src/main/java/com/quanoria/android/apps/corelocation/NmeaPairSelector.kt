/*
 * Extracts the timestamp half of an NMEA pair, or returns null when the pair itself is null.
 */
package com.quanoria.android.apps.corelocation

import kotlin.Pair

internal fun selectNmeaOnlyTimestamp(pair: Pair<Double, Long>?): Long? = pair?.second
