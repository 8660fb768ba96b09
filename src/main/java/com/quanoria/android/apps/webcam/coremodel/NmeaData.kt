package com.quanoria.android.apps.webcam.coremodel

/**
 * What the NMEA parser knows so far: the last position it read, or null before any.
 */
data class NmeaData(
    val location: LabLocation?,
) {
    companion object {
        fun empty(): NmeaData = NmeaData(location = null)
    }
}
