package com.quanoria.android.apps.coredataservices.model

/**
 * Where a heading reading comes from: the location fixes, or an NMEA 0183 device.
 */
enum class ServiceHeadingDataSource {
    LOCATION,
    NMEA0813
}
