package com.quanoria.android.apps.coredataservices.model

/**
 * Where a speed reading comes from: the location fixes, or an NMEA 0183 device.
 */
enum class ServiceSpeedDataSource {
    LOCATION,
    NMEA0813
}
