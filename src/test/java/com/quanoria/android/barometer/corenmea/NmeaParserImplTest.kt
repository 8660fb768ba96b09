/*
 * Feeds fixed GGA and RMC sentences to the NMEA parsers and checks the data they return and
 * publish. It also checks that bad or void frames leave that data alone, and it tests the checksum
 * validator and the distance conversions. Results are read right after parseFrame, with no
 * waiting.
 */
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

    private val rmc = "\$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A"

    @Test
    fun ggaGivesPositionAndAltitude() {
        val location = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined).parseFrame(gga).location!!
        // Degrees and minutes become decimal degrees: 48 + 7.038 / 60 = 48.1173 and 11 + 31.000 /
        // 60 = 11.516667.
        assertEquals(48.1173, location.latitude, 0.0001)
        assertEquals(11.516667, location.longitude, 0.0001)
        assertEquals(545.4f, location.altitude!!, 0.01f)
        assertEquals(true, location.isAccurateAltitude)
    }

    @Test
    fun rmcGivesSpeedInMetersPerSecondAndCourseKeepingAltitude() {
        val parser = NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined)
        // RMC has no altitude field, so the 545.4 m checked below must come from this earlier GGA
        // frame.
        parser.parseFrame(gga)
        val location = parser.parseFrame(rmc).location!!
        // RMC speed is in knots: 22.4 kn × 0.514444 is about 11.52 m/s.
        assertEquals(22.4f * 0.514444f, location.speed!!, 0.001f)
        assertEquals(84.4f, location.heading!!, 0.001f)
        assertEquals(545.4f, location.altitude!!, 0.01f)
    }

    @Test
    fun badChecksumChangesNothing() {
        val parser = NmeaParserImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined)
        val before = parser.parseFrame(gga)
        // The previous result comes back unchanged when the RMC checksum no longer matches.
        assertEquals(before, parser.parseFrame(rmc.replace("*6A", "*00")))
    }

    @Test
    fun unknownOrBrokenFramesLeaveDataAsItWas() {
        val parser = NmeaParserLocationImpl(NmeaUnitsConverterImpl(), Dispatchers.Unconfined)
        assertEquals(NmeaData.empty(), parser.parseFrame("not a sentence"))
        // Breaking the checksum rejects this GGA frame. In the void RMC below, *7D is the matching
        // checksum, because 'A' xor 'V' is 0x17 and 0x6A xor 0x17 is 0x7D, so that frame is
        // rejected for its status alone.
        assertEquals(NmeaData.empty(), parser.parseFrame(gga.replace("*47", "*00")))
        // A receiver without a fix sends RMC with status V (void): its fields give no position.
        assertEquals(NmeaData.empty(), parser.parseFrame(rmc.replace(",A,", ",V,").replace("*6A", "*7D")))
    }

    @Test
    fun validatorAcceptsGoodChecksumOnly() {
        FrameValidator.validate(gga)
        try {
            // Changing only the checksum digits must make validate throw IllegalArgumentException;
            // reaching the next line means the frame was accepted.
            FrameValidator.validate(gga.replace("*47", "*48"))
            throw AssertionError("bad checksum accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun convertsDistancesToMeters() {
        val converter = NmeaUnitsConverterImpl()
        // Factors: 1 nautical mile is 1852 m, 10 ft × 0.3048 = 3.048 m and 1 fathom is 1.8288 m;
        // metres pass through with no tolerance.
        assertEquals(1852f, converter.getDistanceInMeters(1f, Units.NAUTICAL_MILES), 0.001f)
        assertEquals(3.048f, converter.getDistanceInMeters(10f, Units.FEET), 0.001f)
        assertEquals(1.8288f, converter.getDistanceInMeters(1f, Units.FATHOMS), 0.0001f)
        assertEquals(7f, converter.getDistanceInMeters(7f, Units.METER), 0f)
    }
}
