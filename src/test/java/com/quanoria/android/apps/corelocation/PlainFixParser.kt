package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.NmeaData
import com.quanoria.android.barometer.corenmea.NmeaParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's NMEA parser (NmeaParserImpl) fills in no fields yet, so tests of the NMEA sources
 * (Bluetooth, TCP) send plain "latitude,longitude[,altitude]" lines read by this one.
 */
class PlainFixParser : NmeaParser {
    override var data = NmeaData.empty()
    private val flow = MutableStateFlow(data)

    override fun parseFrame(frame: String): NmeaData {
        val values = frame.trim().split(",").map { it.toDouble() }
        data = NmeaData(
            LabLocation(values[0], values[1], values.getOrNull(2)?.toFloat(), null, null, true, System.currentTimeMillis(), 4f, 3f),
        )
        flow.value = data
        return data
    }

    override fun nmeaDataFlow(): StateFlow<NmeaData> = flow
}
