/*
 * Returns the given location unchanged, whatever NMEA pair is passed with it.
 */
package com.quanoria.android.apps.corelocation

import android.location.Location
import kotlin.Pair

internal suspend fun selectLocationOrNull(location: Location, pair: Pair<Double, Long>?): Location =
    location
