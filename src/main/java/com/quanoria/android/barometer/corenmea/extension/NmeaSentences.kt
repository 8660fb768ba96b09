/*
 * Turns one NMEA sentence string into the matching NmeaFrame. Each read function gets a typed
 * marineapi parser from the shared sentence helper, which trims the frame and casts the parser to
 * the expected sentence type, then copies its fields into the frame. Positions are read directly,
 * so a sentence without one throws. Every other field is wrapped in runCatching and becomes null
 * when missing. Knot speeds pass through the units converter to reach metres per second.
 */
package com.quanoria.android.barometer.corenmea.extension

import com.quanoria.android.apps.webcam.coremodel.nmea.NmeaFrame
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverter
import net.sf.marineapi.nmea.parser.SentenceFactory
import net.sf.marineapi.nmea.sentence.GGASentence
import net.sf.marineapi.nmea.sentence.HDTSentence
import net.sf.marineapi.nmea.sentence.MTWSentence
import net.sf.marineapi.nmea.sentence.MWDSentence
import net.sf.marineapi.nmea.sentence.RMCSentence
import net.sf.marineapi.nmea.sentence.Sentence
import net.sf.marineapi.nmea.sentence.VHWSentence
import net.sf.marineapi.nmea.util.DataStatus
import net.sf.marineapi.nmea.util.Units

/**
 * The frames both NMEA parsers read from a sentence (checked by the caller): a field the sentence
 * lacks is null; a sentence with no position, or an RMC whose fix is void (status V), throws.
 */
private inline fun <reified T : Sentence> sentence(frame: String): T =
    SentenceFactory.getInstance().createParser(frame.trim()) as T

/** knots are nautical miles per hour: meters per hour / 3600 gives m/s */
private fun NmeaUnitsConverter.knotsToMetersPerSecond(knots: () -> Double): Float? =
    runCatching { getDistanceInMeters(knots().toFloat(), Units.NAUTICAL_MILES) / 3600f }.getOrNull()

/**
 * Altitude is converted with the units the sentence itself declares. Accuracy is the raw
 * horizontal dilution of precision, not a distance in metres.
 */
internal fun readGGA(frame: String, unitsConverter: NmeaUnitsConverter): NmeaFrame.GGA {
    val s = sentence<GGASentence>(frame)
    return NmeaFrame.GGA(
        s.position.latitude,
        s.position.longitude,
        runCatching { unitsConverter.getDistanceInMeters(s.altitude.toFloat(), s.altitudeUnits) }.getOrNull(),
        runCatching { s.horizontalDOP.toFloat() }.getOrNull(),
    )
}

internal fun readHDT(frame: String): NmeaFrame.HDT {
    val s = sentence<HDTSentence>(frame)
    return NmeaFrame.HDT(runCatching { s.heading.toFloat() }.getOrNull())
}

internal fun readMTW(frame: String): NmeaFrame.MTW {
    val s = sentence<MTWSentence>(frame)
    return NmeaFrame.MTW(runCatching { s.temperature.toFloat() }.getOrNull())
}

/**
 * Direction comes from the true wind direction field, not the magnetic one.
 */
internal fun readMWD(frame: String): NmeaFrame.MWD {
    val s = sentence<MWDSentence>(frame)
    return NmeaFrame.MWD(runCatching { s.trueWindDirection.toFloat() }.getOrNull(), runCatching { s.windSpeed.toFloat() }.getOrNull())
}

internal fun readRMC(frame: String, unitsConverter: NmeaUnitsConverter): NmeaFrame.RMC {
    val s = sentence<RMCSentence>(frame)
    // A void fix throws before any position is read, so it never produces an RMC frame.
    check(s.status == DataStatus.ACTIVE) { "RMC fix is void" }
    return NmeaFrame.RMC(
        s.position.latitude,
        s.position.longitude,
        unitsConverter.knotsToMetersPerSecond { s.speed },
        runCatching { s.course.toFloat() }.getOrNull(),
    )
}

/**
 * Speed is read from the knots field only, so a sentence that carries only km/h gives a null
 * speed.
 */
internal fun readVHW(frame: String, unitsConverter: NmeaUnitsConverter): NmeaFrame.VHW {
    val s = sentence<VHWSentence>(frame)
    return NmeaFrame.VHW(
        unitsConverter.knotsToMetersPerSecond { s.speedKnots },
        runCatching { s.heading.toFloat() }.getOrNull(),
    )
}
