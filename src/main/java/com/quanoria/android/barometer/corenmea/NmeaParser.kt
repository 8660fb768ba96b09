/*
 * Declares how raw NMEA sentence text is turned into NmeaData, read either as a snapshot or as a
 * StateFlow.
 */
package com.quanoria.android.barometer.corenmea

import com.quanoria.android.apps.webcam.coremodel.NmeaData
import kotlinx.coroutines.flow.StateFlow

interface NmeaParser {

    val data: NmeaData

    fun parseFrame(frame: String): NmeaData

    fun nmeaDataFlow(): StateFlow<NmeaData>
}
