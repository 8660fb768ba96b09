package com.quanoria.android.barometer.datasource

/**
 * The possible sources of data for a barometer.
 */
enum class DataSource {
    /**
     * Declaration order fixes the ordinals: GPS is 0, BLUETOOTH 1, NMEA 2.
     */
    GPS,
    BLUETOOTH,
    NMEA
}
