/*
 * Lists the kinds stored in Altitude.type, and averageAltitude always uses AVERAGE.
 */
package com.quanoria.android.apps.webcam.coremodel

enum class AltitudeType { GPS, NETWORK, BAROMETER, AVERAGE }
