package frames

import net.sf.marineapi.nmea.sentence.SentenceValidator

/**
 * Checks that a received NMEA frame is a well-formed sentence with a matching checksum.
 */
object FrameValidator {
    fun validate(frame: String) {
        if (!SentenceValidator.isValid(frame.trim())) {
            throw IllegalArgumentException("Invalid NMEA frame: $frame")
        }
    }
}
