/*
 * Lists the sources averageAltitude records in Altitude.avgAltitudeType.
 */
package com.quanoria.android.apps.webcam.coremodel

enum class AverageAltitudeType { GPS_BAROMETER, NETWORK_BAROMETER, GPS, NETWORK, BAROMETER, UNKNOWN_NOT_ACCURATE }
