package timestamp

import java.time.Instant

/**
 * A point in time, as the summaries compute month and week bounds.
 */
class Timestamp(private val instant: Instant) {
    fun toEpochMillis(): Long = instant.toEpochMilli()
}
