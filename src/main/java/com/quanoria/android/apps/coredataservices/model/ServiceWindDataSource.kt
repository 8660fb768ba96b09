package com.quanoria.android.apps.coredataservices.model

/**
 * Where a wind reading comes from: the weather service over the network, or an NMEA 0183 device.
 */
enum class ServiceWindDataSource {
    NETWORK,
    NMEA0813
}
