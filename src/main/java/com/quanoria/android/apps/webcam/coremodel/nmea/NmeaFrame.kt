package com.quanoria.android.apps.webcam.coremodel.nmea

/**
 * The NMEA sentences the parser reads, one class per sentence id.
 */
sealed class NmeaFrame {
    /** GGA: fix position, altitude and horizontal accuracy. */
    data class GGA(
        val latitude: Double,
        val longitude: Double,
        val altitude: Float?,
        val accuracy: Float?,
    ) : NmeaFrame()

    /** RMC: position, speed over ground and course. */
    data class RMC(
        val latitude: Double,
        val longitude: Double,
        val speed: Float?,
        val direction: Float?,
    ) : NmeaFrame()

    /** MWD: wind direction and speed. */
    data class MWD(val direction: Float?, val speed: Float?) : NmeaFrame()

    /** VHW: speed through water and heading. */
    data class VHW(val speed: Float?, val heading: Float?) : NmeaFrame()

    /** HDT: true heading. */
    data class HDT(val heading: Float?) : NmeaFrame()

    /** MTW: water temperature. */
    data class MTW(val temperature: Float?) : NmeaFrame()
}
