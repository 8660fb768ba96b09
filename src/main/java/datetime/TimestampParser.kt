package datetime

import java.time.Instant
import timestamp.Timestamp

/** Reads stored times. */
object TimestampParser {
    /** The time [millis] milliseconds after the epoch. */
    @JvmStatic
    fun fromEpochMilli(millis: Long): Timestamp = Timestamp(Instant.ofEpochMilli(millis))
}
