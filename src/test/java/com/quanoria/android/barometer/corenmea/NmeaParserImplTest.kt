package com.quanoria.android.barometer.corenmea

import com.quanoria.android.apps.webcam.coremodel.NmeaData
import frames.FrameValidator
import kotlinx.coroutines.Dispatchers
import net.sf.marineapi.nmea.util.Units
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NmeaParserImplTest {
    private val gga = "\$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47"

    @Test
    fun parsesSentenceAndPublishesCurrentData() {
        val parser = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined)
        val result = parser.parseFrame(gga)
        assertEquals(parser.data, result)
        assertEquals(result, parser.nmeaDataFlow().value)
    }

    @Test
    fun unknownOrBrokenFramesLeaveDataAsItWas() {
        val parser = NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined)
        assertEquals(NmeaData.empty(), parser.parseFrame("not a sentence"))
        assertEquals(NmeaData.empty(), parser.parseFrame(gga.replace("*47", "*00")))
    }

    @Test
    fun validatorAcceptsGoodChecksumOnly() {
        FrameValidator.validate(gga)
        try {
            FrameValidator.validate(gga.replace("*47", "*48"))
            throw AssertionError("bad checksum accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun convertsDistancesToMeters() {
        val converter = NmeaUnitsConverterImpl()
        assertEquals(1852f, converter.getDistanceInMeters(1f, Units.NAUTICAL_MILES), 0.001f)
        assertEquals(3.048f, converter.getDistanceInMeters(10f, Units.FEET), 0.001f)
        assertEquals(1.8288f, converter.getDistanceInMeters(1f, Units.FATHOMS), 0.0001f)
        assertEquals(7f, converter.getDistanceInMeters(7f, Units.METER), 0f)
    }
}
