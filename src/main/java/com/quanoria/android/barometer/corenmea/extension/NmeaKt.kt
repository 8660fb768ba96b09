/*
 * Turns parsed NMEA GGA and RMC frames into LabLocation values, always passing null as the last
 * constructor argument.
 */
package com.quanoria.android.barometer.corenmea.extension

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.nmea.NmeaFrame

internal fun NmeaFrame.GGA.toLabLocation(time: Long, speed: Float?, heading: Float?): LabLocation {
    // GGA gives position, altitude and accuracy, and the altitude flag is true only when altitude
    // is non-null; speed and heading come from the caller.
    return LabLocation(
        latitude,
        longitude,
        this.altitude,
        speed,
        heading,
        this.altitude != null,
        time,
        accuracy,
        null
    )
}

internal fun NmeaFrame.RMC.toLabLocation(
    horizontalAccuracy: Float?,
    time: Long,
    altitude: Float?,
    isAccurateAltitude: Boolean
): LabLocation {
    // RMC gives speed and direction but no altitude or accuracy, so the caller passes those and
    // the altitude flag.
    return LabLocation(
        latitude,
        longitude,
        altitude,
        speed,
        direction,
        isAccurateAltitude,
        time,
        horizontalAccuracy,
        null
    )
}
