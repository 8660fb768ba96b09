package com.quanoria.android.barometer.corenmea

import com.quanoria.android.apps.webcam.coremodel.NmeaData
import kotlinx.coroutines.flow.StateFlow

/**
 * The NMEA parser that the location manager uses; the same contract as NmeaParser.
 */
interface NmeaParserLocation {

    val data: NmeaData

    fun parseFrame(frame: String): NmeaData

    fun nmeaDataFlow(): StateFlow<NmeaData>
}
